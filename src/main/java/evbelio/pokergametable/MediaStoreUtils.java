/*
 * Builds a gallery pick Intent wrapped in a system chooser titled "Select picture", so the user
 * also picks which app to use.
 */
package evbelio.pokergametable;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

/** Intents for picking pictures from the device's media store. */
public class MediaStoreUtils {

    /** Lets the user choose an image from the gallery; the result carries its content Uri. */
    public static Intent getPickImageIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return Intent.createChooser(intent, "Select picture");
    }
}
