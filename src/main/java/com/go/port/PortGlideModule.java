package com.go.port;

import com.bumptech.glide.annotation.GlideModule;

/**
 * Lets Glide's annotation processor generate GlideApp and its typed requests.
 */
@GlideModule
public final class PortGlideModule extends com.bumptech.glide.module.AppGlideModule {
}
