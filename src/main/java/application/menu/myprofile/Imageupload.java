/*
 * Lets the user pick an image, crop it to a square and upload it as the profile avatar. Picking
 * goes out through MediaStoreUtils under request code 1; onActivityResult then starts a crop
 * activity that writes fab_icon.jpg in the app's files, and its result under code 2 decodes that
 * file into the preview and into bitmap. The upload button runs ImageUploadTask, which compresses
 * bitmap to JPEG and posts it with the user id as multipart form data; the status it returns picks
 * the toast and the next screen. The IMAGE_FROM extra decides whether the floating menu is shown
 * and where a successful upload leads.
 */
package application.menu.myprofile;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import application.checkloginandrprofile.CommonButtonClick;
import application.constants.Config;
import application.floatingactionmenu.CommonFloatingActionsActivity;
import application.registration.ContentInformationProcess5;
import application.sharedpreference.GetPBConfig;
import application.sharedpreference.MySharedPreference;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import evbelio.pokergametable.MediaStoreUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;

import valrorio.wyz.fun.R;

public class Imageupload extends AppCompatActivity {

    private Button selectImageButton;

    /**
     * Preferences file named by register_pref_name, read only for the two header texts.
     */
    SharedPreferences pb_image_upload_Preference;
    public static String register_pref_name = "PB_Register_Data_File";

    /**
     * Request codes 1 and 2 let onActivityResult tell a picked image from a finished crop.
     */
    private static int REQUEST_CROP_PICTURE = 2;
    /**
     * Set on every activity result to the file URI string of fab_icon.jpg.
     */
    String picturePath = "";

    /**
     * Null until a crop result is decoded; ImageUploadTask compresses it, so uploading before a
     * crop ends in the "Please Select Image" toast.
     */
    private Bitmap bitmap;
    private static final int RESULT_CROP = 121;
    private Button uploadButton;
    private ImageView image;
    GetPBConfig gpb_config;

    String contectinfo_play,emailstatus_play;

    private static int REQUEST_PICTURE = 1;

    /**
     * imageFrom must be present in the starting intent: equals is called on it in onCreate, and a
     * missing extra throws NullPointerException there.
     */
    String uid,imageFrom;

    //Mixpanel
    MixpanelAPI mixpanel;

    //Action Button
    private FloatingActionButton fab1, fab2, fab3, fab4, fab5, fab6, fab7, fab8;
    FloatingActionMenu fabMenu;
    View commonFabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageupload);

        gpb_config = new GetPBConfig(this);

        //Mixpanel
        mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
        mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));

        Config.showMixpanelNotification(mixpanel, this);

        Intent intent = getIntent();
        imageFrom = intent.getStringExtra("IMAGE_FROM");
        // "MyProfile" shows the floating menu and wires its buttons; any other value hides it and
        // fabCalls never runs, leaving the fab fields null.
        if (imageFrom.equals("MyProfile")) {
            commonFabLayout = (View) findViewById(R.id.commonFabLayout);
            commonFabLayout.setVisibility(View.VISIBLE);
            fabCalls();
        } else {
            commonFabLayout = (View) findViewById(R.id.commonFabLayout);
            commonFabLayout.setVisibility(View.GONE);
        }

        //Shared prefrences
        pb_image_upload_Preference = getSharedPreferences(register_pref_name, Context.MODE_APPEND);
        // Stays "" when no user id is stored; it becomes both the upload's Uid field and the
        // image's file name.
        uid = new MySharedPreference(this).getValFromPref("USER_DATA", "USER_ID", "");

        TextView usernameTextView = (TextView) findViewById(R.id.username);
        String realChips = pb_image_upload_Preference.getString("Real_Chips", "");
        // The username view gets the rs1 prefix plus Real_Chips, and the cash view gets
        // sharedString; both default to empty text.
        usernameTextView.setText(getResources().getString(R.string.rs1)+realChips);
        usernameTextView.setTextColor(Color.parseColor("#ffffff"));

        TextView txtRealChips = (TextView) findViewById(R.id.cash);
        txtRealChips.setText(pb_image_upload_Preference.getString("sharedString", ""));
        txtRealChips.setTextColor(Color.parseColor("#ffffff"));

        //Header
        ImageView homeImageView = (ImageView) findViewById(R.id.iv_header_home);
        // Each header image gets its own CommonButtonClick bound to this activity.
        homeImageView.setOnClickListener(new CommonButtonClick(this));

        ImageView addcashImageView = (ImageView) findViewById(R.id.iv_header_addcash);
        addcashImageView.setOnClickListener(new CommonButtonClick(this));

        ImageView invitefrdImageView = (ImageView) findViewById(R.id.iv_header_invite_frd);
        invitefrdImageView.setOnClickListener(new CommonButtonClick(this));

        image = (ImageView) findViewById(R.id.imageView_round);
        uploadButton = (Button) findViewById(R.id.uploadButton);
        selectImageButton = (Button) findViewById(R.id.selectImageButton);
        selectImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImageFromGallery();
            }
        });

        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An AsyncTask instance can run only once, so each click builds a new task.
                ImageUploadTask select_image = new ImageUploadTask();
                select_image.execute();
            }
        });
    }

    public void selectImageFromGallery() {
        // The chosen image comes back to onActivityResult under REQUEST_PICTURE.
        startActivityForResult(MediaStoreUtils.getPickImageIntent(Imageupload.this), REQUEST_PICTURE);
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The crop target and the preview both use this one fixed file, so every new crop
        // overwrites the last.
        final File cropPicture = new File(getFilesDir(), "fab_icon.jpg");
        Uri croppedImageUri = Uri.fromFile(new File(getFilesDir(), "fab_icon.jpg"));
        picturePath = croppedImageUri.toString();

        // A picked image goes on to performCrop, which writes the crop to fab_icon.jpg.
        if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK) {
            // The crop app writes through a granted content address; a file in app storage is not
            // its to open.
            Uri outputUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cropPicture);
            // data.getData() is the content URI of the picked image, passed to the crop as its
            // input.
            performCrop(data.getData(), outputUri);
        } else if (requestCode == REQUEST_CROP_PICTURE && resultCode == RESULT_OK) {
            // decodeFile returns null when the file is missing or can't be decoded, which leaves
            // the preview empty and bitmap null. Cancelled results match neither branch and change
            // nothing.
            image.setImageBitmap(BitmapFactory.decodeFile(cropPicture.getAbsolutePath()));
            bitmap = BitmapFactory.decodeFile(cropPicture.getAbsolutePath());
        }
    }

    private void performCrop(Uri contentUri, Uri outputUri) {
        try {
            //Start Crop Activity

            Intent cropIntent = new Intent("com.android.camera.action.CROP");

            cropIntent.setDataAndType(contentUri, "image/*");

            cropIntent.putExtra("crop", "true");
            // Equal aspect values and a 280 by 280 output give a square avatar.
            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 1);
            cropIntent.putExtra("outputX", 280);
            cropIntent.putExtra("outputY", 280);
            // Also asks the crop app to put the bitmap in its result, but only the written file is
            // read back.
            cropIntent.putExtra("return-data", true);
            cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            // The output URI goes into ClipData as well, so the read and write grant flags below
            // cover it.
            cropIntent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, outputUri));
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            startActivityForResult(cropIntent, REQUEST_CROP_PICTURE);
        } catch (ActivityNotFoundException anfe) {
            // display an error message
            String errorMessage = "your device doesn't support the crop action!";
            Toast toast = Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT);
            toast.show();
        }
    }


    class ImageUploadTask extends AsyncTask<Void, Void, Integer> {
        /**
         * Built when the task is created, from the configured base URL plus the avatar upload
         * endpoint.
         */
        private String webAddressToPost = gpb_config.getBaseURL() + "webservice/pokabungaApi.php?rquest=UploadUserAvatar";
        private ProgressDialog dialog = new ProgressDialog(Imageupload.this);

        @Override
        protected void onPreExecute() {
            dialog.setMessage("Uploading...");
            // Not cancelable, so the user waits until onPostExecute dismisses it.
            dialog.setCancelable(false);
            dialog.show();
        }


        @Override
        protected Integer doInBackground(Void... params) {

            try {
                URL url = new URL(webAddressToPost);
                Log.e("url", webAddressToPost);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);

                MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);

                final ByteArrayOutputStream bos = new ByteArrayOutputStream();

                // JPEG at quality 60 out of 100 keeps the upload smaller than the decoded bitmap.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos);

                byte[] data = bos.toByteArray();
                // The part's file name is the user id plus ".jpg", so uid "17" gives "17.jpg".
                final ByteArrayBody bab = new ByteArrayBody(data, uid + ".jpg");
                entity.addPart("avatar", bab);
                Log.e("databob", "" + data);
                entity.addPart("auth_key", new StringBody("YOUR_AUTH_KEY"));
                entity.addPart("Uid", new StringBody(uid));
                Log.e("AuthKey", uid);
                Log.e("entity", "" + entity.toString());
                // The entity's Content-Type includes the multipart boundary, which the server
                // needs to split the avatar, auth_key and Uid parts.
                conn.addRequestProperty(entity.getContentType().getName(), entity.getContentType().getValue());
                OutputStream os = conn.getOutputStream();
                entity.writeTo(conn.getOutputStream());
                os.close();
                conn.connect();

                // Any status other than 200 falls through to the return of 0.
                if (conn.getResponseCode() == 200) {
                    return conn.getResponseCode();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return 0;
        }


        /**
         * Reads every line and joins them with no separators, so "a\nb" becomes "ab"; a read error
         * returns whatever had been read so far.
         */
        private String readStream(InputStream is) {
            StringBuilder sb = new StringBuilder();
            BufferedReader r = null;


            try {
                r = new BufferedReader(new InputStreamReader(is));
                String line;

                while ((line = r.readLine()) != null) {
                    sb.append(line);
                }

            } catch (IOException e) {
                e.printStackTrace();

            } finally {

                // Closing the reader also closes the stream it wraps.
                if (r != null) {
                    try {
                        r.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return sb.toString();
        }

        @Override
        protected void onPostExecute(Integer result) {
            // Dismissed first so that each outcome clears the dialog before its toast.
            dialog.dismiss();
            Log.e("result_coming", "" + result);
            // 0 stands for both a missing image and a failed upload, so both show the same toast.
            if (result == 0) {
                Toast.makeText(getApplicationContext(), "Please Select Image", Toast.LENGTH_LONG).show();
            } else if (result == 200) {
                Toast.makeText(getApplicationContext(), "Profile Picture Updated", Toast.LENGTH_LONG).show();
                // After success the next screen follows imageFrom; any other value leaves the user
                // on this screen.
                if (imageFrom.equals("ContentInformationProcess5")) {
                    Intent intent = new Intent(getApplicationContext(), ContentInformationProcess5.class);
                    startActivity(intent);
                } else if (imageFrom.equals("MyProfile")) {
                    Intent intent = new Intent(getApplicationContext(), MyProfile.class);
                    startActivity(intent);
                }
            }
        }
    }


    //Action Button View.OnClickListener
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same mapping as the other floating menus: menu1 to menu8 become action numbers 1 to
            // 8, passed with the application context.
            CommonFloatingActionsActivity call = new CommonFloatingActionsActivity();

            switch (v.getId()) {
                case R.id.menu1:

                    call.callToAction(Imageupload.this.getApplicationContext(), 1);
                    break;
                case R.id.menu2:

                    call.callToAction(Imageupload.this.getApplicationContext(), 2);
                    break;
                case R.id.menu3:

                    call.callToAction(Imageupload.this.getApplicationContext(), 3);
                    break;
                case R.id.menu4:

                    call.callToAction(Imageupload.this.getApplicationContext(), 4);
                    break;
                case R.id.menu5:

                    call.callToAction(Imageupload.this.getApplicationContext(), 5);
                    break;
                case R.id.menu6:

                    call.callToAction(Imageupload.this.getApplicationContext(), 6);
                    break;
                case R.id.menu7:

                    call.callToAction(Imageupload.this.getApplicationContext(), 7);
                    break;
                case R.id.menu8:
                    call.callToAction(Imageupload.this.getApplicationContext(), 8);
                    break;
            }
        }
    };

    /**
     * Runs only when IMAGE_FROM is "MyProfile". It binds the eight menu buttons, enables them,
     * closes the menu on an outside touch and attaches clickListener.
     */
    private void fabCalls() {
        fabMenu = (FloatingActionMenu) findViewById(R.id.menu_labels_right);
        fab1 = (FloatingActionButton) findViewById(R.id.menu1);
        fab2 = (FloatingActionButton) findViewById(R.id.menu2);
        fab3 = (FloatingActionButton) findViewById(R.id.menu3);
        fab4 = (FloatingActionButton) findViewById(R.id.menu4);
        fab5 = (FloatingActionButton) findViewById(R.id.menu5);
        fab6 = (FloatingActionButton) findViewById(R.id.menu6);
        fab7 = (FloatingActionButton) findViewById(R.id.menu7);
        fab8 = (FloatingActionButton) findViewById(R.id.menu8);

        fab1.setEnabled(true);
        fab2.setEnabled(true);
        fab3.setEnabled(true);
        fab4.setEnabled(true);
        fab5.setEnabled(true);
        fab6.setEnabled(true);
        fab7.setEnabled(true);

        fabMenu.setClosedOnTouchOutside(true);
        fab1.setOnClickListener(clickListener);
        fab2.setOnClickListener(clickListener);
        fab3.setOnClickListener(clickListener);
        fab4.setOnClickListener(clickListener);
        fab5.setOnClickListener(clickListener);
        fab6.setOnClickListener(clickListener);
        fab7.setOnClickListener(clickListener);
        fab8.setEnabled(true);
        fab8.setOnClickListener(clickListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends queued Mixpanel events before the activity is destroyed.
        mixpanel.flush();
    }
}
