/*
 * Collects the settings for a new private poker table, checks them and posts them to the server.
 * onCreate fills the spinners and wires listeners that derive big blind, the min-entry choices and
 * max entry from the chosen small blind and min entry, keeping the picked values in string fields.
 * The calendar buttons open a date picker and then a time picker, which write yyyy-MM-dd HH:mm:ss
 * text into the start or end field and clear it when the time is earlier than the reference time
 * or the end is not after the start. Next validates the form and opens a confirmation dialog whose
 * confirm button sends a POST through VolleyRequest. onResponce reads the server's JSON and shows
 * the table's joining code.
 */
package evbelio.pokergametable;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import application.callbacks.ResponceCallBack;
import application.constants.Config;
import application.constants.PokaBungaConfig;
import application.http.RequestPackage;
import application.lobby.GameLobby;
import application.log.MyLogger;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import valrorio.wyz.fun.R;

/*
 * Find here the declaration of Create private table Activity
 */
public class CreatePrivateTable extends FragmentActivity implements View.OnClickListener, ResponceCallBack {

    /**
     * Form inputs. The start and end fields are written by the picker dialogs, and the big blind
     * and max entry fields are rewritten by the spinner listeners.
     */
    EditText etTableName, etStartDate, etEndDate, etBigBlind, etMaxEntry;
    Spinner spSmallBlind, spTableSpeed, spMinEntry, spPriceType, spPlayers;
    static String[] gametype_options = {"Ring Game"};
    /**
     * The small-blind listener in onCreate handles exactly these five values and has no default
     * case, so a value added here would leave big blind, max entry and the min-entry list
     * unchanged.
     */
    static String[] smallblind_options = {"25", "50", "100", "250", "500"};
    static String[] tablespeed_options = {"Regular", "Turbo"};
    /**
     * Initial min-entry choices, the same list the small-blind listener installs for 25.
     */
    static String[] minentry_options = {"500", "1000", "2000", "3000", "4000"};
    static String[] pricetype_options = {"Cash"};
    static String[] player_options = {"2", "6", "9"};
    /**
     * Current spinner selections, set by the listeners in onCreate and read by the confirmation
     * dialog and createTable. tableSpeed and priceType hold lowercase values for the server, not
     * the displayed text.
     */
    String smallBlindOption, tableSpeed, minEntryOption, priceType, players;
    MySharedPreference sharedPreference;
    String realChips, user_name, uID;
    /**
     * Reference hour and minute for the time checks, copied from cal each time timePicker runs.
     */
    private int mHour;
    private int mMinute;
    TextView txtTablename, txtSmallBlind, txtBigBlind, txtTableSpeed;
    TextView txtMinEntry, txtMaxEntry, txtPriceType, textPlayers, txtStartDate, txtEndDate;
    Button dialogCancle, dialogConfirm;
    ImageButton imgStartDate, imagEndDate;
    Button btnCancle, btnNext;
    /**
     * Created once in onCreate. timePicker compares picked times against its hour and minute, so
     * the reference is the moment this screen was created.
     */
    private Calendar cal;
    ArrayAdapter spinner_options;
    MixpanelAPI mixpanel;
    /**
     * Endpoint returned by createTableUrl.
     */
    public static final String CREATE_TABLE_URL = PokaBungaConfig.CREATE_PRIVATE_TABLES;
    VolleyRequest volleyRequest;

    /**
     * Reads user data from shared preferences, fills each spinner through setSpinnerAdapter and
     * registers the listeners that keep the derived fields and selection strings up to date.
     */
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.create_private_table);
        mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
        mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));
        Config.showMixpanelNotification(mixpanel, this);
        volleyRequest = new VolleyRequest(this);
        // With this activity as the callback, replies to requests made through volleyRequest
        // arrive in onResponce.
        volleyRequest.callback = this;
        sharedPreference = new MySharedPreference(this);
        realChips = sharedPreference.getValFromPref("USER_DATA", "USER_REAL_CHIPS", "0");
        user_name = sharedPreference.getValFromPref("USER_DATA", "USER_NAME", "Name");
        // User id sent as the Uid parameter; it is empty when no user id is stored.
        uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");
        etTableName = (EditText) findViewById(R.id.etTableName);
        etBigBlind = (EditText) findViewById(R.id.etBigBlind);
        // These defaults match the first small blind, 25: big blind 50, and max entry 2500, which
        // is five times the first min entry of 500.
        etBigBlind.setText("50");
        etMaxEntry = (EditText) findViewById(R.id.etMaxEntry);
        etMaxEntry.setText("2500");
        etStartDate = (EditText) findViewById(R.id.etStartDate);
        etEndDate = (EditText) findViewById(R.id.etEndDate);
        spSmallBlind = (Spinner) findViewById(R.id.smallblind_spinner);
        setSpinnerAdapter(spSmallBlind, smallblind_options);
        spTableSpeed = (Spinner) findViewById(R.id.tablespeed_spinner);
        setSpinnerAdapter(spTableSpeed, tablespeed_options);
        spMinEntry = (Spinner) findViewById(R.id.minentry_spinner);
        setSpinnerAdapter(spMinEntry, minentry_options);
        spPriceType = (Spinner) findViewById(R.id.pricetype_spinner);
        setSpinnerAdapter(spPriceType, pricetype_options);
        spPlayers = (Spinner) findViewById(R.id.players_spinner);
        setSpinnerAdapter(spPlayers, player_options);
        imgStartDate = (ImageButton) findViewById(R.id.imgstartCalender);
        imgStartDate.setOnClickListener(this);
        imagEndDate = (ImageButton) findViewById(R.id.imgendCalender);
        imagEndDate.setOnClickListener(this);
        btnCancle = (Button) findViewById(R.id.btnCancle);
        btnCancle.setOnClickListener(this);
        btnNext = (Button) findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);
        cal = Calendar.getInstance();
        cal.get(Calendar.DAY_OF_MONTH);
        cal.get(Calendar.MONTH);
        cal.get(Calendar.YEAR);
        // Derives the other stakes from the small blind s: big blind is 2s and max entry is 100s
        // (2s, then times 50). The min-entry list is swapped for one scaled to s. Example: 100
        // gives big blind 200, max entry 10000 and min entries from 2000 to 16000.
        spSmallBlind.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                smallBlindOption = arg0.getItemAtPosition(position).toString();
                // Parsing succeeds for every entry in smallblind_options, since all of them are
                // numeric.
                int s = Integer.parseInt(smallBlindOption);
                switch (s) {
                    case 25:
                        s = s * 2;
                        etBigBlind.setText(String.valueOf(s));
                        s = s * 50;
                        etMaxEntry.setText(String.valueOf(s));
                        String[] spinner_options = {"500", "1000", "2000", "3000", "4000"};
                        // Each case installs a new adapter on spMinEntry. The max entry written
                        // just above equals five times that list's first value, so it agrees with
                        // what the min-entry listener computes for the first choice.
                        setSpinnerAdapter(spMinEntry, spinner_options);
                        break;
                    case 50:
                        s = s * 2;
                        etBigBlind.setText(String.valueOf(s));
                        s = s * 50;
                        etMaxEntry.setText(String.valueOf(s));
                        String[] spinnerOptions = {"1000", "2000", "4000", "6000", "8000"};
                        setSpinnerAdapter(spMinEntry, spinnerOptions);
                        break;
                    case 100:
                        s = s * 2;
                        etBigBlind.setText(String.valueOf(s));
                        s = s * 50;
                        etMaxEntry.setText(String.valueOf(s));
                        String[] options = {"2000", "4000", "8000", "12000", "16000"};
                        setSpinnerAdapter(spMinEntry, options);
                        break;
                    case 250:
                        s = s * 2;
                        etBigBlind.setText(String.valueOf(s));
                        s = s * 50;
                        etMaxEntry.setText(String.valueOf(s));
                        String[] options1 = {"5000", "10000", "20000", "30000", "40000"};
                        setSpinnerAdapter(spMinEntry, options1);
                        break;
                    case 500:
                        s = s * 2;
                        etBigBlind.setText(String.valueOf(s));
                        s = s * 50;
                        etMaxEntry.setText(String.valueOf(s));
                        String[] options2 = {"10000", "20000", "40000", "60000", "80000"};
                        setSpinnerAdapter(spMinEntry, options2);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Max entry is five times the chosen min entry, e.g. 2000 gives 10000. Each time a min
        // entry is selected, this overwrites the value the small-blind listener wrote.
        spMinEntry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                minEntryOption = arg0.getItemAtPosition(position).toString();
                int s = Integer.parseInt(minEntryOption);
                s = s * 5;
                etMaxEntry.setText(String.valueOf(s));
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        spTableSpeed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                // The displayed Regular maps to regular; any other item, here only Turbo, maps to
                // turbo.
                String speedString = arg0.getItemAtPosition(position).toString();
                if (speedString.equals("Regular")) {
                    tableSpeed = "regular";
                } else {
                    tableSpeed = "turbo";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        spPriceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                // Only one prize option exists, so any selection stores cash.
                priceType = "cash";
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        spPlayers.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                // The seat count stays as the displayed string, e.g. 6, and is sent unchanged.
                players = arg0.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgstartCalender: {
                // Setting mfirst before the picker opens lets the next date selection chain into
                // the time picker once.
                mfirst = true;
                showDialog(technicalDebt);
                break;
            }
            case R.id.imgendCalender: {
                // The end picker opens only when the start field holds more than three characters,
                // that is, after a start date has been picked. A field cleared by a rejected or
                // cancelled time fails this check.
                if (etStartDate.getText().toString().length() > 3) {
                    mfirst = true;
                    showDialog(technicalEnd);
                } else {
                    MyLogger.toastMessage(getApplicationContext(), "Please Select Start Date");
                }
                break;
            }
            case R.id.btnNext: {
                nextButtonAction();
                break;
            }
            case R.id.btnCancle: {
                // Cancel leaves the screen without sending anything.
                finish();
                break;
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one field shows an error at a
     * time. The confirmation dialog opens only when the name, start and end are non-empty and the
     * name passes isValidUsername.
     */
    public void nextButtonAction() {
        if ((etTableName.getText().toString().trim().equals("")) || (etTableName.getText().toString().trim().equals(" "))) {
            etTableName.setError("Please Enter table name");
        } else if (etStartDate.getText().toString().trim().equals("")) {
            etStartDate.setError("Please Enter Start Date");
        } else if (etEndDate.getText().toString().trim().equals("")) {
            etEndDate.setError("Please Enter End Date");
        } else if (isValidUsername(etTableName.getText().toString().trim())) {
            showConfirmationDialog();
        } else {
            etTableName.setError("Must only consist of alphanemuric characters and .,_symbols, with atleast one alphabetic character and Spaces not allowed");
        }
    }

    /**
     * Shows a full-screen dialog that summarizes the table settings, read from the same fields and
     * selections that createTable reads.
     */
    private void showConfirmationDialog() {
        final Dialog buyin_dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        // A transparent window background lets the dialog layout's own background show instead of
        // the theme's.
        buyin_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        buyin_dialog.setContentView(R.layout.privatetable_confirm_dialog);
        txtTablename = (TextView) buyin_dialog.findViewById(R.id.tableName);
        txtTablename.setText("TABLE NAME : " + etTableName.getText().toString());
        txtSmallBlind = (TextView) buyin_dialog.findViewById(R.id.smallBlind);
        txtSmallBlind.setText("SMALL BLIND : " + smallBlindOption);
        txtBigBlind = (TextView) buyin_dialog.findViewById(R.id.bigBlind);
        txtBigBlind.setText("BIG BLIND : " + etBigBlind.getText().toString());
        txtTableSpeed = (TextView) buyin_dialog.findViewById(R.id.tableSpeed);
        txtTableSpeed.setText("TABLE SPEED : " + tableSpeed);
        txtMinEntry = (TextView) buyin_dialog.findViewById(R.id.minEntry);
        txtMinEntry.setText("MIN ENTRY : " + minEntryOption);
        txtMaxEntry = (TextView) buyin_dialog.findViewById(R.id.maxEntry);
        txtMaxEntry.setText("MAX ENTRY : " + etMaxEntry.getText().toString());
        txtPriceType = (TextView) buyin_dialog.findViewById(R.id.priceType);
        txtPriceType.setText("PRIZE TYPE : " + priceType);
        textPlayers = (TextView) buyin_dialog.findViewById(R.id.players);
        textPlayers.setText("PLAYERS : " + players);
        txtStartDate = (TextView) buyin_dialog.findViewById(R.id.startDate);
        txtStartDate.setText("START DATE : " + etStartDate.getText().toString());
        txtEndDate = (TextView) buyin_dialog.findViewById(R.id.endDate);
        txtEndDate.setText("END DATE : " + etEndDate.getText().toString());
        dialogCancle = (Button) buyin_dialog.findViewById(R.id.dialogCancle);
        dialogConfirm = (Button) buyin_dialog.findViewById(R.id.dialogConfirm);
        dialogCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyin_dialog.dismiss();
            }
        });
        dialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no connection the dialog stays open and only a toast appears, so the user
                // can press confirm again.
                if (isOnline()) {
                    // The dialog is dismissed right after requestStringService returns, without
                    // waiting for onResponce.
                    createTable(createTableUrl());
                    buyin_dialog.dismiss();
                } else {
                    MyLogger.toastMessage(getApplicationContext(), getApplicationContext().getResources().getString(R.string.please_check_yourinternet));
                }
            }
        });
        buyin_dialog.show();
    }

    /*
     * For creating the private table Add fields at rp.setParam(id, value)
     */

    private void createTable(String url) {
        // Builds a POST whose parameters mirror the form. gametype is fixed to ring, bigblind and
        // maxentry come from the edit texts the spinner listeners maintain, and the dates are sent
        // in the yyyy-MM-dd HH:mm:ss text the pickers wrote.
        RequestPackage rp = new RequestPackage();
        rp.setMethod("POST");
        rp.setUri(url);
        rp.setParam("Uid", uID);
        rp.setParam("name", etTableName.getText().toString().trim());
        rp.setParam("gametype", "ring");
        rp.setParam("smallblind", smallBlindOption);
        rp.setParam("bigblind", etBigBlind.getText().toString());
        rp.setParam("tablespeed", tableSpeed);
        rp.setParam("minentry", minEntryOption);
        rp.setParam("maxentry", etMaxEntry.getText().toString().trim());
        rp.setParam("pricetype", priceType);
        rp.setParam("players", players);
        rp.setParam("startdate", etStartDate.getText().toString());
        rp.setParam("enddate", etEndDate.getText().toString());
        // Service code 0 tags this request. onResponce handles only code 0, so changing it here
        // means changing that switch as well.
        volleyRequest.requestStringService(url, 1, rp, 0);
    }

    /** The creation path: poker here, rummy in CreateRummyPrivateTable. */
    protected String createTableUrl() {
        return CREATE_TABLE_URL;
    }

    /**
     * Shows the joining code and scheduler id in PrivateTableAlertDialogFragment. The platform
     * fragment manager is used because this DialogFragment is the android.app one.
     */
    public void showDialogPoker(String code, String id) {
        DialogFragment pokerFragment = PrivateTableAlertDialogFragment.newInstance(code, id);
        pokerFragment.show(getFragmentManager(), "Poker Private Table");
    }

    /**
     * Same dialog for a numeric id, which is turned into text by concatenation. It uses the same
     * fragment tag as the poker variant.
     */
    public void showDialogRummy(String code, int id) {
        DialogFragment rummyFragment = PrivateTableAlertDialogFragment.newInstance(code, id + "");
        rummyFragment.show(getFragmentManager(), "Poker Private Table");
    }

    /**
     * Opens the game lobby with a from extra naming the poker private table, using a
     * slide-in-from-right transition. This activity is not finished.
     */
    public void doPositiveClick() {
        Intent gameLobbyIntent = new Intent(CreatePrivateTable.this, GameLobby.class);
        gameLobbyIntent.putExtra("from", "Poker : Private Table");
        startActivity(gameLobbyIntent);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    /**
     * Replaces the spinner's adapter with one that draws both the closed view and the drop-down
     * rows in black Roboto-Regular text from the assets. The adapter is also kept in the
     * spinner_options field, which each call overwrites.
     */
    public void setSpinnerAdapter(Spinner sp, String[] spinner_options2) {
        spinner_options = new ArrayAdapter(this,
                android.R.layout.simple_list_item_1, spinner_options2) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                Typeface font = Typeface.createFromAsset(getAssets(), "Roboto-Regular.ttf");
                ((TextView) v).setTextColor(Color.BLACK);
                ((TextView) v).setTypeface(font);
                return v;
            }

            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);
                Typeface font = Typeface.createFromAsset(getAssets(), "Roboto-Regular.ttf");
                ((TextView) v).setTextColor(Color.BLACK);
                ((TextView) v).setTypeface(font);
                return v;
            }
        };
        sp.setAdapter(spinner_options);
    }

    /**
     * Dialog ids for showDialog. timePicker and its cancel handler test the same numbers
     * literally, as 999 and 888.
     */
    static final int technicalDebt = 999;
    static final int technicalEnd = 888;

    @Override
    protected Dialog onCreateDialog(int id) {
        // Both pickers open on today's date.
        Calendar today = Calendar.getInstance();
        switch (id) {
            case technicalDebt:
                // The start picker writes the date as yyyy-MM-dd with a zero-padded month and day.
                // The picker's month is zero-based, so month index 8 becomes pad(9), which is 09.
                DatePickerDialog dlg = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    int year, month, day;

                    public void onDateSet(DatePicker datepicker, int mYear, int mMonth, int mDay) {
                        // Clears any error left by an earlier rejected time, so the field shows as
                        // valid again.
                        etStartDate.setError(null);
                        etStartDate.setText(mYear + "-" + pad((mMonth + 1)) + "-"
                                + pad(mDay));
                        String responnseBirthDate = etStartDate.getText().toString();
                        year = mYear;
                        month = mMonth + 1;
                        day = mDay;
                        SimpleDateFormat mSDF = new SimpleDateFormat("dd-MM-yyyy");
                        String inputString1 = day + "-" + month + "-" + year;
                        try {
                            Date date1 = mSDF.parse(inputString1);
                            long time = Calendar.getInstance().getTimeInMillis();
                            Date d1 = new Date();
                            d1 = new Date(time);
                            String date2 = new SimpleDateFormat("dd-MM-yyyy").format(d1);
                            Date aa = mSDF.parse(date2);
                            GregorianCalendar greg_cal = new GregorianCalendar(year, month, day);
                            GregorianCalendar cal2 = new GregorianCalendar();
                            cal2.add(Calendar.YEAR, -18);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // mfirst is true only for the first date set after a calendar button tap.
                        // timePicker resets it, so the time picker opens once per tap.
                        if (mfirst) {
                            timePicker(technicalDebt);
                        }
                    }
                }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
                // The minimum is one second before now, so today stays selectable while earlier
                // days are disabled.
                dlg.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                dlg.show();
                return dlg;
            case technicalEnd:
            // Any id other than technicalDebt, including technicalEnd, builds the end-date picker.
            default:
                DatePickerDialog dlg1 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    int year, month, day;

                    public void onDateSet(DatePicker datepicker, int mYear, int mMonth, int mDay) {
                        // Works like the start picker, but writes the end field and chains to
                        // timePicker(technicalEnd).
                        etEndDate.setError(null);
                        etEndDate.setText(mYear + "-" + pad((mMonth + 1)) + "-"
                                + pad(mDay));
                        String responnseBirthDate = etEndDate.getText().toString();
                        year = mYear;
                        month = mMonth + 1;
                        day = mDay;
                        SimpleDateFormat mSDF = new SimpleDateFormat("dd-MM-yyyy");
                        String inputString1 = day + "-" + month + "-" + year;
                        try {
                            Date date1 = mSDF.parse(inputString1);
                            long time = Calendar.getInstance().getTimeInMillis();
                            Date d1 = new Date();
                            d1 = new Date(time);
                            String date2 = new SimpleDateFormat("dd-MM-yyyy").format(d1);
                            Date aa = mSDF.parse(date2);
                            GregorianCalendar greg_cal = new GregorianCalendar(year, month, day);
                            GregorianCalendar cal2 = new GregorianCalendar();
                            cal2.add(Calendar.YEAR, -18);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (mfirst) {
                            timePicker(technicalEnd);
                        }
                    }
                }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
                dlg1.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                dlg1.show();
                return dlg1;
        }
    }

    /**
     * Shows a 24-hour time picker preset to cal's hour and minute. The chosen time is appended to
     * the date already in the start field (id 999) or the end field (id 888).
     */
    private void timePicker(final int id) {
        mHour = cal.get(Calendar.HOUR_OF_DAY);
        mMinute = cal.get(Calendar.MINUTE);
        Log.e("start", "start" + id);
        TimePickerDialog timePickerDialog;
        timePickerDialog = new TimePickerDialog(this,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute2) {

                        long time = System.currentTimeMillis();
                        // DecimalFormat with pattern 00 zero-pads, e.g. 7 becomes 07.
                        String hour = new DecimalFormat("00").format(hourOfDay);
                        String minute = new DecimalFormat("00").format(minute2);
                        try {
                            Date d = new Date();
                            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

                            // For the start field, a picked date on the same day as today must not
                            // have a time earlier than mHour:mMinute. A later hour, or the same
                            // hour with an equal or later minute, is accepted. Example with a
                            // reference of 14:30: 14:30 and 15:00 pass, while 14:29 and 13:59
                            // clear the field and mark an error.
                            if (id == 999) {
                                Log.e("999", "999");
                                String strDate1 = etStartDate.getText().toString();
                                String strDate2 = df.format(d);
                                // Both strings go through the same yyyy-MM-dd format, so equals
                                // compares them by day. The start field holds only the date at
                                // this point because the time has not been appended yet.
                                Date date1 = df.parse(strDate1);
                                Date date2 = df.parse(strDate2);

                                if (date1.equals(date2)) {

                                    if (mHour == hourOfDay) {

                                        if (mMinute <= minute2) {
                                            // Accepted start times get a fixed seconds part of 15,
                                            // giving yyyy-MM-dd HH:mm:15.
                                            etStartDate.setText(etStartDate.getText().toString() + " " + hour + ":" + minute + ":15");
                                        } else {
                                            etStartDate.setText("");
                                            MyLogger.toastMessage(getApplicationContext(), "Please select future time");
                                            etStartDate.setError("error");
                                        }
                                    } else if (mHour < hourOfDay) {

                                        etStartDate.setText(etStartDate.getText().toString() + " " + hour + ":" + minute + ":15");
                                    } else {
                                        etStartDate.setText("");
                                        MyLogger.toastMessage(getApplicationContext(), "Please select future time");
                                        etStartDate.setError("error");
                                    }
                                } else {

                                    // On a different day, no time check is applied.
                                    etStartDate.setText(etStartDate.getText().toString() + " " + hour + ":" + minute + ":15");
                                }
                            }

                            // The end field goes through the same same-day check against the
                            // reference time, then through a comparison with the start.
                            if (id == 888) {
                                Log.e("888", "888");

                                String strDate1 = etEndDate.getText().toString();
                                String strDate2 = df.format(d);
                                Date date1 = df.parse(strDate1);
                                Date date2 = df.parse(strDate2);

                                if (date1.equals(date2)) {

                                    if (mHour == hourOfDay) {

                                        if (mMinute <= minute2) {

                                            // Accepted end times get a fixed seconds part of 55.
                                            etEndDate.setText(etEndDate.getText().toString() + " " + hour + ":" + minute + ":55");

                                        } else {
                                            etEndDate.setText("");
                                            MyLogger.toastMessage(getApplicationContext(), "End Date Should be more than Start Date");
                                            etEndDate.setError("error");
                                        }
                                    } else if (mHour < hourOfDay) {

                                        etEndDate.setText(etEndDate.getText().toString() + " " + hour + ":" + minute + ":55");
                                    } else {
                                        etEndDate.setText("");
                                        MyLogger.toastMessage(getApplicationContext(), "End Date Should be more than Start Date");
                                        etEndDate.setError("error");
                                    }
                                } else {
                                    etEndDate.setText(etEndDate.getText().toString() + " " + hour + ":" + minute + ":55");
                                }

                                // This pattern has no seconds, and parse reads only the leading
                                // text it matches. The :15 and :55 suffixes are therefore ignored,
                                // and the end must be at least one minute after the start.
                                // Example: a start of 10:30:15 and an end of 10:30:55 on the same
                                // day both read as 10:30, so the end is cleared.
                                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                String strStartDate = etStartDate.getText().toString();
                                String strEndDate = etEndDate.getText().toString();
                                // If either field is empty, for instance because the same-day
                                // check above just cleared the end, parse throws ParseException.
                                // The catch below logs it, and no second toast appears.
                                Date startDate = dateFormat.parse(strStartDate);
                                Date endDate = dateFormat.parse(strEndDate);
                                Log.e("startDate", "" + startDate);
                                Log.e("endDate", "" + endDate);

                                if (endDate.after(startDate)) {
                                } else {
                                    // An end that is not after the start is cleared with a toast
                                    // but, unlike the rejections above, gets no error marker.
                                    etEndDate.setText("");
                                    MyLogger.toastMessage(getApplicationContext(), "End Date Should be more than Start Date");
                                }
                            }
                        } catch (ParseException e) {
                            Log.e("exp", e.toString());
                            e.printStackTrace();
                        }
                    }
                }, mHour, mMinute, true);
        // Cancelling clears the field the date picker just filled, so a date without a time is
        // never left for nextButtonAction to accept.
        timePickerDialog.setButton(TimePickerDialog.BUTTON_NEGATIVE, "Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == TimePickerDialog.BUTTON_NEGATIVE) {
                            if (id == 999) {
                                etStartDate.setText("");
                            } else if (id == 888) {
                                etEndDate.setText("");
                            }
                        }
                    }
                });
        timePickerDialog.show();
        // This runs right after the dialog is shown, so further date selections open no other time
        // picker until a calendar button sets mfirst again.
        mfirst = false;
    }

    /**
     * Gate between the date picker and the time picker, set by onClick and cleared by timePicker.
     */
    boolean mfirst = true;

    /**
     * Two-digit padding: 5 gives 05 and 12 gives 12.
     */
    private static String pad(int c) {
        return (c >= 10) ? "" + c : "0" + c;
    }

    /**
     * Validates the table name. It needs at least two characters: the first a letter, dot or
     * underscore, and the rest letters, digits, dots or underscores, with no spaces. Example: ab
     * and _9 match, while a, 9ab and my table do not.
     */
    private boolean isValidUsername(String string) {
        Pattern pattern;
        Matcher matcher;
        final String USERNAME_PATTERN = "^[a-zA-Z._]+[a-zA-Z0-9._]*[a-zA-Z0-9._]$";
        pattern = Pattern.compile(USERNAME_PATTERN);
        matcher = pattern.matcher(string);
        return matcher.matches();
    }

    /**
     * True when an active network exists and is connected or connecting. With no active network,
     * getActiveNetworkInfo returns null and the result is false.
     */
    protected boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onResponce(String resultMessage, String url, int serviceCode) {
        switch (serviceCode) {
            case 0: {
                if (resultMessage != null) {
                    try {
                        JSONObject jObjtAuth = new JSONObject(resultMessage);
                        if (!jObjtAuth.getBoolean("error")) {
                            JSONObject jObjData = jObjtAuth.getJSONObject("data");
                            int strPokerGameSchedularId = jObjData.getInt("poker_game_schedular_id");
                            int strCode = jObjData.getInt("u_code");
                            // The ints are turned into strings for the dialog, with the scheduler
                            // id passed as its id argument.
                            showDialogPoker(strCode + "", strPokerGameSchedularId + "");
                            MyLogger.toastMessage(this, "Table Successfully Created. Your Table Joining Code " + strCode);
                        } else {
                            MyLogger.toastMessage(this, jObjtAuth.getString("message"));
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends any queued analytics events before the activity goes away.
        mixpanel.flush();
    }
}
