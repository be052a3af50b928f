/*
 * Each constructor calls init, which sets the text color and a bold font asset loaded from the
 * app's assets for this view. Both steps are skipped in the layout editor preview.
 */
package application.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import valrorio.wyz.fun.R;

public class TextViewBABold extends TextView {
	public TextViewBABold(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public TextViewBABold(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();

	}

	public TextViewBABold(Context context) {
		super(context);
		init();
	}

	private void init() {
		// isInEditMode is true only in the layout editor, where resource and asset loading are
		// skipped, so the view keeps default styling there.
		if (!isInEditMode()) {

			setTextColor(getResources().getColor(R.color.font_color_1));

			Typeface typeface = Typeface.createFromAsset(getContext()
					.getAssets(), "BookAntiquaBold.ttf");
			setTypeface(typeface);
		}
	}
}
