/*
 * Same regular font as the regular variant, but colored from R.color.yellow instead of
 * font_color_1. Each constructor calls init, and both steps are skipped in the layout editor
 * preview.
 */
package application.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import valrorio.wyz.fun.R;

public class TextViewBAYellow extends TextView {
	public TextViewBAYellow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public TextViewBAYellow(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();

	}

	public TextViewBAYellow(Context context) {
		super(context);
		init();
	}

	private void init() {
		// isInEditMode is true only in the layout editor, where resource and asset loading are
		// skipped, so the view keeps default styling there.
		if (!isInEditMode()) {
			setTextColor(getResources().getColor(R.color.yellow));

			Typeface typeface = Typeface.createFromAsset(getContext()
					.getAssets(), "BookAntiquaRegular.ttf");
			setTypeface(typeface);
		}
	}
}
