package com.melneza.baseutils.glideprofile;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide图形加载框架的配置管理类
 */
@GlideModule
public final class AppOversGlideModule extends AppGlideModule {
}
