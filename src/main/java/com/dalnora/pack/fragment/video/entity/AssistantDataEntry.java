package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;

/**
 * 审核页数据项（只作列表元素类型）
 */
public class AssistantDataEntry implements Serializable {
}
