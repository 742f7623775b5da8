package com.melsatia.chainsaw;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Host fix for Robolectric, registered in robolectric.properties: Android's getIdentifier takes a
 * name with a leading '@' ("@drawable/chainsaw"), Robolectric's returns 0 for it; this drops the '@'
 * and calls the real method.
 */
@Implements(Resources.class)
public class ShadowResourcesIdentifier extends ShadowResources {
    @RealObject
    Resources resources;

    @Implementation
    protected int getIdentifier(String name, String defType, String defPackage) {
        // @Direct calls the real method past this shadow, so it does not recurse. Only one leading
        // '@' is dropped. A null name throws.
        return reflector(ResourcesReflector.class, resources)
                .getIdentifier(name.startsWith("@") ? name.substring(1) : name, defType, defPackage);
    }

    @ForType(Resources.class)
    interface ResourcesReflector {
        @Direct
        int getIdentifier(String name, String defType, String defPackage);
    }
}
