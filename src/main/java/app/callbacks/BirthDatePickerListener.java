/*
 * Turns the date picked in the dialog into text such as "05-Mar-1990" and writes it into the
 * activity's birth date field.
 */
package app.callbacks;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.dradario.app.appMain.ActivityAddEditUserVidSufiKaiden;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class BirthDatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final ActivityAddEditUserVidSufiKaiden activity;

    public BirthDatePickerListener(ActivityAddEditUserVidSufiKaiden activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        // monthOfYear is zero-based like Calendar's month, so year 1990, month 2, day 5 is set as
        // is and prints as "05-Mar-1990".
        Calendar newCalendar = Calendar.getInstance();
        newCalendar.set(year, monthOfYear, dayOfMonth);
        // Locale.US keeps English month abbreviations whatever the device language; the time of
        // day is dropped by the pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        String formattedDate = sdf.format(newCalendar.getTime());

        activity.edtBirthdate.setText(formattedDate);
    }
}
