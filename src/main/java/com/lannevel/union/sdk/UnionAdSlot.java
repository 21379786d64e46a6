/*
 * Holds one ad request. Builder sets the caller's fields (slot id, force flag, ad count, express
 * size, template) on a single instance, and build() returns that same instance. The public setters
 * then overwrite the entry fields before each network load. In the loaders shown, only the unit
 * id, the ad count and the cpm are read back.
 */
package com.lannevel.union.sdk;

/**
 * One ad request: the slot, and what the waterfall writes in for the entry being loaded (network
 * app id, unit id, sort position, validity, cpm).
 */
public class UnionAdSlot {
    private long slotId;
    private boolean isForce;
    /**
     * Defaults to one ad. GDT feed loads pass it to loadData, and Kuaishou scenes pass it to
     * adNum.
     */
    private int adCount = 1;
    private float expressWidth;
    private float expressHeight;
    private int template;
    private int slotType;
    private int scene;
    private String appId = "";
    private String unitId = "";
    private String wf_sort = "";
    private String wf_switch = "";
    private long valid_time;
    /**
     * Starts as the text "0", so a RewardAd built before a cpm is written in reports "0" rather
     * than null.
     */
    private String cpm = "0";

    public long getSlotId() {
        return slotId;
    }

    public int getAdCount() {
        return adCount;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public float getExpressWidth() {
        return expressWidth;
    }

    public float getExpressHeight() {
        return expressHeight;
    }

    /** 1 for the plain (self-rendered) kind of the slot's ads, else the template kind; from the config. */
    public int getSlotType() {
        return slotType;
    }

    public void setSlotType(int slotType) {
        this.slotType = slotType;
    }

    public int getScene() {
        return scene;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setWf_sort(String wf_sort) {
        this.wf_sort = wf_sort;
    }

    public void setWf_switch(String wf_switch) {
        this.wf_switch = wf_switch;
    }

    public void setValid_time(long valid_time) {
        this.valid_time = valid_time;
    }

    public String getCpm() {
        return cpm;
    }

    public void setCpm(String cpm) {
        this.cpm = cpm;
    }

    public static class Builder {
        /**
         * The builder writes straight into one UnionAdSlot and build() returns that same object. A
         * setter called after build() still changes the slot already handed out, and building
         * twice yields one instance.
         */
        private final UnionAdSlot slot = new UnionAdSlot();

        public Builder setSlotId(long slotId) {
            slot.slotId = slotId;
            return this;
        }

        public Builder setIsForce(boolean isForce) {
            slot.isForce = isForce;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public Builder setExpressViewSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public Builder setTemplate(int template) {
            slot.template = template;
            return this;
        }

        public UnionAdSlot build() {
            return slot;
        }
    }
}
