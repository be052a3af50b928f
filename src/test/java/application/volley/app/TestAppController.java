/*
 * Hooks Robolectric's per-test lifecycle into the app's AppController; only the after-test hook
 * does any work.
 */
package application.volley.app;

import java.lang.reflect.Method;

import org.robolectric.TestLifecycleApplication;

/**
 * The app's Application under test (robolectric.properties names it): after each test it cancels
 * the Volley requests still on their way, so that no reply reaches the screens of the next test.
 */
public class TestAppController extends AppController implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        // The predicate accepts every request, so requests are cancelled whatever their tag.
        getRequestQueue().cancelAll(request -> true);
        // Stopping comes after cancelling, so nothing left in the queue is dispatched.
        getRequestQueue().stop();
    }
}
