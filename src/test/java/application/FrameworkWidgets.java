/*
 * Declares three empty Robolectric shadow classes. With no shadow methods, the real framework code
 * of TabHost, TabSpec and AbsSpinner runs, while the superclasses keep the shadow chain of the
 * parent view types.
 */
package application;

import android.widget.AbsSpinner;
import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAdapterView;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Shadows that let tab hosts and spinners run the framework's own code, as on a device:
 * Robolectric's own ones keep tab indicators out of the TabWidget (WithdrawBanking colours them
 * there) and report a spinner's setSelection to its listener at once, before the spinner has laid
 * out its selected view (the KYC forms colour it) and again from inside the listener
 * (WithdrawBanking's listener sets the selection).
 * robolectric.properties gives them to every test: a Spinner made after a test class with other
 * shadows would keep the shadow of the first class, and fail in the next.
 */
public final class FrameworkWidgets {

    /**
     * A holder of nested classes only, so it is never instantiated.
     */
    private FrameworkWidgets() {
    }

    @Implements(TabHost.class)
    public static class FrameworkTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class FrameworkTabSpec {
    }

    /**
     * Shadowing AbsSpinner, where setSelection is declared, lets that framework code run for every
     * spinner.
     */
    @Implements(AbsSpinner.class)
    public static class FrameworkAbsSpinner extends ShadowAdapterView {
    }
}
