/*
 * Declares a member's modality, visibility and its actual, expect and external flags. It also
 * declares the inherited getVisibility again as @NotNull.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import org.jetbrains.annotations.NotNull;

public interface MemberDescriptorInfo extends DescriptorParent, DescriptorOwner {
    @NotNull
    Modality getModality();

    @Override
    @NotNull
    Visibility getVisibility();

    boolean isActual();

    boolean isExpect();

    boolean isExternal();
}
