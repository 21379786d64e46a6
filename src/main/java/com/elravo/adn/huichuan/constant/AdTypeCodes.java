/*
 * Defines the string codes for ad creative types and sorts them into kinds. The yes/no checks
 * compare a code against a fixed set with TextUtils.equals. getAllTypes builds the supported list
 * that isSupportedType searches. getTypeGroupWithFlag maps a code to an integer group, and
 * getAspectRatio turns that group into a width-to-height ratio, so the usual path is code, then
 * group, then ratio. canShowPic also reads a per-slot server switch before it checks the code.
 */
package com.elravo.adn.huichuan.constant;

import android.text.TextUtils;

import com.elravo.adn.huichuan.api.AdSlotParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告类型code，以及相关的常量
 */

public class AdTypeCodes {

    // 小图
    public static final String smallImageOpenA = "62";
    public static final String smallImageOpenB = "2";
    public static final String smallImageDownloadA = "65";
    public static final String smallImageDownloadB = "5";

    // 大图
    public static final String bigImageOpenA = "61";
    /**
     * Same value as the literal "1" that canShowPic compares against.
     */
    public static final String bigImageOpenC = "1";
    public static final String bigImageDownloadA = "64";
    public static final String bigImageDownloadB = "4";

    // 视频
    public static final String landscapeVideoOpenA = "24";
    public static final String landscapeVideoDownloadA = "25";
    public static final String portraitVideoOpenA = "71";
    public static final String portraitVideoDownloadA = "72";

    // 竖版图片
    public static final String portraitImageOpenA = "95";
    public static final String portraitImageOpenB = "99";
    public static final String portraitImageDownloadA = "96";
    public static final String portraitImageDownloadB = "100";

    // 信息流品牌广告
    public static final String infoFlowBigBrandA = "77";
    public static final String smallBrandA = "78";
    public static final String threeBrandA = "79";

    // 精准视频
    public static final String precisePortraitDownloadA = "76";
    public static final String precisePortraitOpenA = "75";
    public static final String preciseLandscapeOpenA = "73";
    public static final String preciseLandscapeDownloadA = "74";

    // 三图
    public static final String threeImageOpenA = "63";
    public static final String threeImageOpenB = "3";
    public static final String threeImageDownloadA = "66";
    public static final String threeImageDownloadB = "34";

    // 特殊类型
    public static final String typeCode85 = "85";
    public static final String typeCode86 = "86";
    public static final String typeCode87 = "87";
    public static final String typeCode88 = "88";
    public static final String typeCode89 = "89";
    public static final String typeCode90 = "90";
    public static final String typeCode91 = "91";
    public static final String typeCode92 = "92";
    public static final String typeCode106 = "106";
    public static final String typeCode107 = "107";
    public static final String typeCode108 = "108";
    public static final String typeCode109 = "109";

    /**
     * Counted by isVideoType but not by isAnyVideoType, and it forms its own group 14.
     */
    public static final String typeCode103 = "103";

    /**
     * 6063 joins the portrait image group 9, 6073 joins the landscape video group, and 6007 joins
     * group 17 alongside code 91.
     */
    public static final String typeCode6007 = "6007";
    public static final String typeCode6063 = "6063";
    public static final String typeCode6073 = "6073";

    /**
     * 6055 and 6056 count as special types and fall in group 18.
     */
    public static final String typeCode6055 = "6055";
    public static final String typeCode6056 = "6056";
    public static final String typeCode6076 = "6076";

    /**
     * Matches the plain and precise portrait video codes, "71", "72", "75" and "76". A null code
     * returns false because none of the constants is null.
     */
    public static boolean isPortraitVideo(String typeCode) {
        return TextUtils.equals(typeCode, portraitVideoOpenA) ||
                TextUtils.equals(typeCode, portraitVideoDownloadA) ||
                TextUtils.equals(typeCode, precisePortraitOpenA) ||
                TextUtils.equals(typeCode, precisePortraitDownloadA);
    }

    /**
     * Holds the same eight landscape and portrait video codes as isAnyVideoType, plus typeCode103,
     * so "103" is true here and false there.
     */
    public static boolean isVideoType(String typeCode) {
        return TextUtils.equals(AdTypeCodes.preciseLandscapeOpenA, typeCode) ||
                TextUtils.equals(AdTypeCodes.precisePortraitOpenA, typeCode) ||
                TextUtils.equals(AdTypeCodes.preciseLandscapeDownloadA, typeCode) ||
                TextUtils.equals(AdTypeCodes.precisePortraitDownloadA, typeCode) ||
                TextUtils.equals(AdTypeCodes.landscapeVideoOpenA, typeCode) ||
                TextUtils.equals(AdTypeCodes.portraitVideoOpenA, typeCode) ||
                TextUtils.equals(AdTypeCodes.landscapeVideoDownloadA, typeCode) ||
                TextUtils.equals(AdTypeCodes.portraitVideoDownloadA, typeCode) ||
                TextUtils.equals(AdTypeCodes.typeCode103, typeCode);
    }

    public static boolean isAnyVideoType(String typeCode) {
        return TextUtils.equals(landscapeVideoOpenA, typeCode) ||
                TextUtils.equals(preciseLandscapeOpenA, typeCode) ||
                TextUtils.equals(landscapeVideoDownloadA, typeCode) ||
                TextUtils.equals(preciseLandscapeDownloadA, typeCode) ||
                TextUtils.equals(portraitVideoOpenA, typeCode) ||
                TextUtils.equals(precisePortraitOpenA, typeCode) ||
                TextUtils.equals(portraitVideoDownloadA, typeCode) ||
                TextUtils.equals(precisePortraitDownloadA, typeCode);
    }

    /**
     * Only the A variants count here, "95" and "96". "99" and "100" return false, even though
     * getTypeGroupWithFlag puts all four in group 9.
     */
    public static boolean isPortraitImage(String typeCode) {
        return TextUtils.equals(typeCode, portraitImageOpenA) ||
                TextUtils.equals(typeCode, portraitImageDownloadA);

    }

    /**
     * The slot must not be null, because it is dereferenced at once. The result is true only when
     * the server switch is on and the code is one of "1", "4", "61", "64", "95" or "96".
     */
    public static boolean canShowPic(AdSlotParams slot, String typeCode) {
        boolean result = false;
        boolean canShowPic = false;
        // With no server config, canShowPic stays false, so the method returns false whatever the
        // code is.
        if (slot.getServerConfig() != null) {
            // Passes 1 as the fallback value, and only a value of exactly 1 turns the switch on.
            // For example, a config value of 0 with code "64" returns false, while a value of 1
            // with "64" returns true.
            canShowPic = slot.getServerConfig().getIntConfig(slot.getSlotKey(), "noah_reward_show_pic", 1) == 1;
        }
        if (!canShowPic) {
            return false;
        }

        if (TextUtils.equals("1", typeCode)
                || TextUtils.equals(AdTypeCodes.bigImageDownloadB, typeCode)
                || TextUtils.equals(AdTypeCodes.bigImageOpenA, typeCode)
                || TextUtils.equals(AdTypeCodes.bigImageDownloadA, typeCode)
                || TextUtils.equals(AdTypeCodes.portraitImageOpenA, typeCode)
                || TextUtils.equals(AdTypeCodes.portraitImageDownloadA, typeCode)
        ) {
            result = true;
        }
        return result;
    }

    /**
     * Covers "73", "74", "24" and "25". It leaves out typeCode6073, even though
     * getTypeGroupWithFlag groups 6073 with these four.
     */
    public static boolean isLandscapeVideo(String typeCode) {
        return TextUtils.equals(AdTypeCodes.preciseLandscapeOpenA, typeCode) ||
                TextUtils.equals(AdTypeCodes.preciseLandscapeDownloadA, typeCode) ||
                TextUtils.equals(AdTypeCodes.landscapeVideoOpenA, typeCode) ||
                TextUtils.equals(AdTypeCodes.landscapeVideoDownloadA, typeCode);
    }

    /**
     * Matches seven codes: 85, 86, 87, 88, 92, 6055 and 6056. These spread across groups 15, 16
     * and 18, and the rest of those groups, such as 89, 90 and 106 to 109, return false.
     */
    public static boolean isSpecialType(String typeCode) {
        return TextUtils.equals(typeCode85, typeCode) ||
                TextUtils.equals(typeCode86, typeCode) ||
                TextUtils.equals(typeCode87, typeCode) ||
                TextUtils.equals(typeCode88, typeCode) ||
                TextUtils.equals(typeCode92, typeCode) ||
                TextUtils.equals(typeCode6055, typeCode) ||
                TextUtils.equals(typeCode6056, typeCode);
    }

    /**
     * 判断当前广告类型是否支持
     */
    public static boolean isSupportedType(String typeCode) {
        // Builds a fresh list and searches it in order on every call. A null or unlisted code
        // returns false.
        return getAllTypes().contains(typeCode);
    }

    /**
     * 返回类型对应的组
     * 1：大图
     * 2：小图
     * 3:三图
     */
    public static int getTypeGroup(String typeCode) {
        // Passing false keeps landscape videos in group 4 and portrait videos in group 5.
        return getTypeGroupWithFlag(typeCode, false);
    }

    /**
     * 返回类型对应的组
     * 1：大图
     * 2：小图
     * 3:三图
     */
    public static int getTypeGroupWithFlag(String typeCode, boolean showOpt) {
        // A switch on a String throws NullPointerException for a null code, unlike the TextUtils
        // checks above. Callers must pass a non-null code.
        switch (typeCode) {
            case bigImageDownloadA:
            case bigImageDownloadB:
            case bigImageOpenA:
            case bigImageOpenC:
            // The large-image brand code "77" counts as large image here, but isBigImageType does
            // not accept it.
            case infoFlowBigBrandA:
                return 1;
            case smallImageDownloadA:
            case smallImageDownloadB:
            case smallImageOpenA:
            case smallImageOpenB:
            case smallBrandA:
                return 2;
            // The three-image brand code "79" joins group 3, but isThreeImageType does not accept
            // it.
            case threeBrandA:
            case threeImageDownloadA:
            case threeImageDownloadB:
            case threeImageOpenA:
            case threeImageOpenB:
                return 3;

            case preciseLandscapeOpenA:
            case landscapeVideoOpenA:
            case preciseLandscapeDownloadA:
            case landscapeVideoDownloadA:
            case typeCode6073:
                // showOpt 为 true 时归入大图组
                return showOpt ? 1 :4;

            case portraitImageOpenA:
            case portraitImageOpenB:
            case portraitImageDownloadA:
            case portraitImageDownloadB:
            case typeCode6063:
                // Group 9 also receives portrait videos when showOpt is true, so both share the
                // 0.5625 ratio.
                return 9;
            case typeCode91:
            case typeCode6007:
                // Groups 17, 18, 14, 15 and 16 get no special case in getAspectRatio, so they fall
                // back to 16:9.
                return 17;
            case typeCode6055:
            case typeCode6056:
            case typeCode108:
            case typeCode92:
            case typeCode107:
            case typeCode106:
            case typeCode109:
                return 18;
            case typeCode103:
                return 14;
            case typeCode85:
            case typeCode86:
            case typeCode89:
                return 15;
            case typeCode87:
            case typeCode88:
            case typeCode90:
                return 16;
            case portraitVideoOpenA:
            case precisePortraitOpenA:
            case portraitVideoDownloadA:
            case precisePortraitDownloadA:
                // showOpt 为 true 时归入竖版图片组
                return showOpt ? 9 :5;
        }
        // Any unlisted code, including the empty string and "6076", gets -1, which getAspectRatio
        // treats as 16:9.
        return -1;
    }

    /**
     * Accepts "61", "1", "64" and "4". It does not accept brand code "77", which shares group 1.
     */
    public static boolean isBigImageType(String typeCode) {
        return TextUtils.equals(AdTypeCodes.bigImageOpenA, typeCode)
                || TextUtils.equals(AdTypeCodes.bigImageOpenC, typeCode)
                || TextUtils.equals(AdTypeCodes.bigImageDownloadA, typeCode)
                || TextUtils.equals(AdTypeCodes.bigImageDownloadB, typeCode);
    }

    /**
     * Accepts "63", "3", "66" and "34". It does not accept brand code "79", which shares group 3.
     */
    public static boolean isThreeImageType(String typeCode) {
        return TextUtils.equals(AdTypeCodes.threeImageOpenA, typeCode)
                || TextUtils.equals(AdTypeCodes.threeImageDownloadA, typeCode)
                || TextUtils.equals(AdTypeCodes.threeImageOpenB, typeCode)
                || TextUtils.equals(AdTypeCodes.threeImageDownloadB, typeCode);
    }

    public static String getTypeLabel(String typeCode) {
        // This empty check runs first so that a null code returns "" before it reaches the string
        // switch, which would throw on null.
        if (TextUtils.isEmpty(typeCode)) {
            return "";
        }
        switch (typeCode) {
            case smallImageOpenA:
            case smallImageOpenB:
                return "小图打开";
            case smallImageDownloadA:
            case smallImageDownloadB:
                return "小图下载";
            case bigImageOpenA:
            case bigImageOpenC:
                return "大图打开";
            case bigImageDownloadA:
            case bigImageDownloadB:
                return "大图下载";
            case threeImageOpenA:
            case threeImageOpenB:
                return "三图打开";
            case threeImageDownloadA:
            case threeImageDownloadB:
                return "三图下载";
            case preciseLandscapeOpenA:
                return "精准横版视频打开";
            case landscapeVideoOpenA:
                return "横版视频打开";
            case preciseLandscapeDownloadA:
                return "精准横版视频下载";
            case landscapeVideoDownloadA:
                return "横版视频下载";
            case portraitVideoOpenA:
                return "竖版视频打开";
            case portraitVideoDownloadA:
                return "竖版视频下载";
            case precisePortraitOpenA:
                return "精准竖版视频打开";
            case precisePortraitDownloadA:
                return "精准竖版视频下载";
            case portraitImageOpenA:
            case portraitImageOpenB:
                return "竖版图片打开";
            case portraitImageDownloadA:
            case portraitImageDownloadB:
                return "竖版图片下载";

            case infoFlowBigBrandA:
                return "信息流大图品牌";
            case smallBrandA:
                return "信息流小图品牌";
            case threeBrandA:
                return "信息流三图品牌";
        }
        // The special codes, "103" and the four-digit codes have no label and also end here with
        // "".
        return "";
    }

    /**
     * 支持的广告类型列表
     */
    public static List<String> getAllTypes() {
        // A new ArrayList is built on every call, so a caller that changes the returned list does
        // not affect later calls. It holds 30 codes: 24 image and video codes, 3 brand codes, and
        // 6063, 6073 and 103. The special codes 85 to 92, 106 to 109, 6007, 6055 and 6056 are left
        // out.
        List<String> list = new ArrayList<>();
        list.add(bigImageOpenA);
        list.add(bigImageOpenC);
        list.add(bigImageDownloadA);
        list.add(bigImageDownloadB);
        list.add(threeImageOpenA);
        list.add(threeImageOpenB);
        list.add(threeImageDownloadA);
        list.add(threeImageDownloadB);
        list.add(preciseLandscapeOpenA);
        list.add(preciseLandscapeDownloadA);
        list.add(smallImageOpenA);
        list.add(smallImageOpenB);
        list.add(smallImageDownloadA);
        list.add(smallImageDownloadB);
        list.add(landscapeVideoOpenA);
        list.add(landscapeVideoDownloadA);
        list.add(portraitImageOpenA);
        list.add(portraitImageOpenB);
        list.add(portraitImageDownloadA);
        list.add(portraitImageDownloadB);
        list.add(portraitVideoOpenA);
        list.add(portraitVideoDownloadA);
        list.add(precisePortraitOpenA);
        list.add(precisePortraitDownloadA);

        list.add(infoFlowBigBrandA);
        list.add(smallBrandA);
        list.add(threeBrandA);

        list.add(typeCode6063);
        list.add(typeCode6073);
        list.add(typeCode103);
        return list;
    }

    /**
     * 返回类型组对应的宽高比
     *
     * @param group 广告类型组
     * @return 宽高比
     */
    public static double getAspectRatio(int group) {
        // Multiplying by 1.0 forces floating-point division, giving about 1.778. Plain 16 / 9
        // would give the integer 1. This default covers groups 1 and 4, every group above 9 and
        // -1.
        double aspectRatio = 16 * 1.0 / 9;
        switch (group) {
        case 5:
        case 9:
            // Equals 9/16, the inverse of the default, for portrait video group 5 and portrait
            // image group 9.
            aspectRatio = 0.5625;
            break;
        case 2:
        case 3:
            // Small-image group 2 and three-image group 3 both use a 3:2 frame.
            aspectRatio = 1.5;
            break;
        }
        return aspectRatio;
    }
}
