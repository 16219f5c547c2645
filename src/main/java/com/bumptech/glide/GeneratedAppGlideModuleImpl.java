package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers.GlideRequests;
import com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers.ModuleStudio;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

/**
 * Registers the app's ModuleStudio with Glide, which looks this class up by name, and hands out
 * the app's GlideRequests as the request manager of every Glide.with() call. Glide's annotation
 * processor would generate it, but it would also generate the GlideRequests that the app keeps.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * A single instance of the app's module; every hook below forwards to it.
     */
    private final ModuleStudio appGlideModule = new ModuleStudio();

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
                                   @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // ModuleStudio's answer decides whether Glide also reads modules from the manifest.
        return appGlideModule.isManifestParsingEnabled();
    }

    /**
     * The set is empty, so no module class is excluded.
     */
    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Each build creates a new GlideRequests tied to the given lifecycle and tree node, so
        // every RequestManager Glide hands out is of that type.
        return new RequestManagerRetriever.RequestManagerFactory() {
            @NonNull
            @Override
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                        @NonNull RequestManagerTreeNode treeNode,
                                        @NonNull Context context) {
                return new GlideRequests(glide, lifecycle, treeNode, context);
            }
        };
    }
}
