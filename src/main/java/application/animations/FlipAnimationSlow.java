package application.animations;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Flips fromView out and toView in around the vertical axis, swapping their visibility at the
 * midpoint.
 */
public class FlipAnimationSlow extends Animation
{
    private Camera camera;

    private View fromView;
    private View toView;

    private float centerX;
    private float centerY;

    private boolean forward = true;

    /**
     * Creates a 3D flip animation between two views.
     *
     * @param fromView First view in the animation sequence.
     * @param toView Second view in the animation sequence.
     */
    public FlipAnimationSlow(View fromView, View toView)
    {
        this.fromView = fromView;
        this.toView   = toView;

        setDuration(1500);
        setFillAfter(false);
        setInterpolator (new AccelerateDecelerateInterpolator());
    }

    /**
     * Reverse the Animation.
     */
    public void reverse()
    {
        // Swaps the views and the rotation direction; call it before the animation starts.
        forward = false;
        View switchView = toView;
        toView          = fromView;
        fromView        = switchView;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight)
    {
        super.initialize(width, height, parentWidth, parentHeight);
        // Integer division, so an odd width of 101 gives a centre of 50.
        centerX = (width  / 2);
        centerY = (height / 2);

        camera = new Camera();
    }

    @Override
    protected void applyTransformation (float interpolatedTime, Transformation transformation)
    {
        // Angle around the y-axis of the rotation at the current point in time.
        float angleY = (float)((interpolatedTime) * Math.PI * 180/Math.PI);

        // Once we reach the midpoint in the animation, hide the disappearing View and show the appearing one.
        if (interpolatedTime >= 0.5f)
        {
            // Shifting by 180 makes the second half run from -90 to 0, so the incoming view turns
            // to face front instead of showing mirrored. At t=0.5 the angle jumps from 90 to -90.
            angleY -= 180.0f;
            // Visibility is set again on every frame past the midpoint.
            fromView.setVisibility(View.GONE);
            toView.setVisibility(View.VISIBLE);
        }

        float rotationAngle;

        if (forward)
            rotationAngle = -angleY;
        else
            rotationAngle = angleY;

        Matrix matrix = transformation.getMatrix();

        camera.save();
        camera.rotateY(rotationAngle);
        camera.getMatrix(matrix);
        camera.restore();

        // Move the center of rotation to the center of the view.
        matrix.preTranslate(-centerX, -centerY);
        // Together with preTranslate, this makes the rotation pivot on the view's centre instead
        // of its top-left corner.
        matrix.postTranslate(centerX, centerY);
    }
}
