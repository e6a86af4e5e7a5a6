/*
 * Lets a container mark a child as active or inactive.
 */
package chat.albemex.android.common.fragment;

public interface ActiveAware {
    void setActiveState(boolean is_active);
}
