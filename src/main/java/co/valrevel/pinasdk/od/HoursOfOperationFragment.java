/*
 * Bottom-sheet picker that lets the user choose a parking span in days, hours and quarter-hour
 * steps, capped by the ParkingTime passed to newInstance. onCreate turns that cap into
 * timeUntilClosePeriod and fills the full day, hour and minute lists once. onViewCreated then
 * binds each picker to the part of its list that still fits beside the values of the other two
 * pickers, and any later change in one picker rebinds the other two. The select button sends the
 * chosen span in seconds to the host activity, which onAttach requires to implement
 * PickerInterface.
 */
package co.valrevel.pinasdk.od;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import co.valrevel.pinasdk.ResourceIds;

import com.dalteria.parking.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Period;

@Keep
public class HoursOfOperationFragment extends BottomSheetDialogFragment {

    /**
     * Bundle key under which newInstance stores the cap and onCreate reads it back.
     */
    private static final String ARG_PARKING_TIME = "ParkingTime";
    private ParkingTime parkingTime;
    private PickerInterface pickerInterface;

    /**
     * Step of the minute picker: a minute picker value is an index, and the minutes are that index
     * times this.
     */
    private static final int QUARTER_HOUR_IN_MINUTES = 15;

    /**
     * Full lists built by calculateMaxHoursAndMinutes, each ascending from 0. The ForCurrentTime
     * filters keep a leading run of them, so a picker's index equals its day or hour value, and
     * its minute value divided by 15.
     */
    private List<Integer> availableDays = new ArrayList<>();
    private List<Integer> availableHours = new ArrayList<>();
    private List<Integer> availableMinutes = new ArrayList<>();

    /**
     * Cap as a Period built from ParkingTime; it stays null when no ParkingTime was passed, and
     * then every filtered list is empty.
     */
    private Period timeUntilClosePeriod;

    private Period currentPeriod;

    private NumberPicker daysPicker;
    private NumberPicker hoursPicker;
    private NumberPicker minutesPicker;

    /**
     * Takes the selected hours and minutes from the cap and keeps the days that fit in the whole
     * days left; e.g. a cap of 2 days with 3 hours selected leaves 45 hours, which is 1 whole day,
     * so 0 and 1 stay.
     */
    private List<Integer> availableDaysForCurrentTime() {

        List<Integer> availableDaysForCurrentTimeList = new ArrayList<>();
        if (timeUntilClosePeriod != null) {
            Period availablePeriod = timeUntilClosePeriod.toStandardDuration().minus(getCurrentPeriod().withDays(0).toStandardDuration()).toPeriod();
            for (int i = 0; i < availableDays.size(); i++) {
                if (availableDays.get(i) <= availablePeriod.toStandardDays().getDays()) {
                    availableDaysForCurrentTimeList.add(availableDays.get(i));
                }
            }
        }
        return availableDaysForCurrentTimeList;
    }

    /**
     * Takes only the selected days from the cap and keeps hours up to the whole hours left; e.g. a
     * cap of 1 day 5 hours with 1 day selected leaves 5 hours, so 0 to 5 stay.
     */
    private List<Integer> availableHoursForCurrentTime() {

        List<Integer> availableHoursForCurrentTimeList = new ArrayList<>();
        if (timeUntilClosePeriod != null) {
            Period availablePeriod = timeUntilClosePeriod.toStandardDuration().minus(getCurrentPeriod().withHours(0).withMinutes(0).toStandardDuration()).toPeriod();
            for (int i = 0; i < availableHours.size(); i++) {
                if (availableHours.get(i) <= availablePeriod.toStandardHours().getHours()) {
                    availableHoursForCurrentTimeList.add(availableHours.get(i));
                }
            }
        }
        return availableHoursForCurrentTimeList;
    }

    /**
     * Takes the selected days and hours from the cap and keeps minute steps up to the minutes
     * left; e.g. a cap of 2 hours 40 minutes with 2 hours selected leaves 40, so 0, 15 and 30
     * stay.
     */
    private List<Integer> availableMinutesForCurrentTime() {

        List<Integer> availableMinutesForCurrentTimeList = new ArrayList<>();
        if (timeUntilClosePeriod != null) {
            Period availablePeriod = timeUntilClosePeriod.toStandardDuration().minus(getCurrentPeriod().withMinutes(0).toStandardDuration()).toPeriod();
            for (int i = 0; i < availableMinutes.size(); i++) {
                if (availableMinutes.get(i) <= availablePeriod.toStandardMinutes().getMinutes()) {
                    availableMinutesForCurrentTimeList.add(availableMinutes.get(i));
                }
            }
        }
        return availableMinutesForCurrentTimeList;
    }

    private void bindDays(List<Integer> daysList) {
        bindPicker(daysPicker, daysList, ResourceIds.period_days);
    }

    private void bindHours(List<Integer> hoursList) {
        bindPicker(hoursPicker, hoursList, ResourceIds.period_hours);
    }

    private void bindMinutes(List<Integer> minutesList) {
        bindPicker(minutesPicker, minutesList, ResourceIds.period_minutes);
    }

    /**
     * Rebuilds a picker's labels from the values, formatted with the plural resource quantityId,
     * and keeps its old index, clamped to the new last index. A picker that is null or GONE is
     * left alone.
     */
    private void bindPicker(NumberPicker np, List<Integer> valuesList, int quantityId) {
        if (np != null && np.getVisibility() != View.GONE) {
            int valueIndex = np.getValue();
            // Shrink the range before swapping the displayed values
            np.setMinValue(0);
            np.setMaxValue(0);
            String[] values = new String[valuesList.size()];
            for (int i = 0; i < valuesList.size(); i++) {
                // The value is passed twice: once to choose the plural form and once as the format
                // argument.
                values[i] = getContext().getResources().getQuantityString(quantityId, valuesList.get(i), valuesList.get(i));
            }
            np.setDisplayedValues(values);
            np.setMinValue(0);
            np.setMaxValue(values.length - 1);
            // If the old index lies past the new end, the picker lands on the largest value still
            // allowed.
            np.setValue(Math.min(valueIndex, np.getMaxValue()));
        }
    }

    /**
     * Builds the full lists from the cap. With 1 or more days, hours run 0 to 23 and minutes 0 to
     * 45. With 0 days, hours stop at the cap's hours, and only when those are also 0 do minutes
     * stop at the cap's minutes divided by 15; e.g. 40 minutes gives 0, 15 and 30.
     */
    private void calculateMaxHoursAndMinutes() {

        availableDays.clear();
        availableHours.clear();
        availableMinutes.clear();
        int availableHoursNow = 23;
        // 60 / 15 - 1 is 3, the last quarter-hour index, i.e. 45 minutes.
        int availableMinutesNow = 60 / QUARTER_HOUR_IN_MINUTES - 1;

        if (parkingTime != null) {
            if (parkingTime.getDays() == 0) {
                availableHoursNow = parkingTime.getHours();
                if (availableHoursNow == 0) {
                    availableMinutesNow = parkingTime.getMinutes() / QUARTER_HOUR_IN_MINUTES;
                }
            }
            // Days run from 0 through the cap's days inclusive; with no ParkingTime the day list
            // stays empty.
            for (int i = 0; i <= parkingTime.getDays(); i++) {
                availableDays.add(i);
            }
        }

        for (int i = 0; i <= availableHoursNow; i++) {
            availableHours.add(i);
        }
        for (int i = 0; i <= availableMinutesNow; i++) {
            availableMinutes.add(i * QUARTER_HOUR_IN_MINUTES);
        }
    }

    /**
     * Reads the picker indexes back as a Period, with minutes as index times 15, which relies on
     * the index-equals-value rule of the lists. All three pickers must already be looked up.
     */
    private Period getCurrentPeriod() {
        return new Period(0, 0, 0, daysPicker.getValue(), hoursPicker.getValue(), minutesPicker.getValue() * QUARTER_HOUR_IN_MINUTES, 0, 0);
    }

    /**
     * The cap goes into the arguments Bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static HoursOfOperationFragment newInstance(ParkingTime parkingTime) {
        HoursOfOperationFragment dialogFragment = new HoursOfOperationFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARKING_TIME, parkingTime);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    private void setupDaysHoursMinutes(View v) {

        daysPicker = v.findViewById(R.id.daysPicker);
        hoursPicker = v.findViewById(R.id.hoursPicker);
        minutesPicker = v.findViewById(R.id.minutesPicker);

        // The first binding runs with every picker at its starting value 0, so each list is
        // trimmed against a zero selection in the other two.
        bindDays(availableDaysForCurrentTime());
        bindHours(availableHoursForCurrentTime());
        bindMinutes(availableMinutesForCurrentTime());

        // A change in one picker changes the time left for the other two, so only those are
        // rebound; the setValue calls inside bindPicker do not fire these listeners, so rebinding
        // does not loop.
        daysPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                bindHours(availableHoursForCurrentTime());
                bindMinutes(availableMinutesForCurrentTime());
            }
        });
        minutesPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                bindDays(availableDaysForCurrentTime());
                bindHours(availableHoursForCurrentTime());
            }
        });
        hoursPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                bindDays(availableDaysForCurrentTime());
                bindMinutes(availableMinutesForCurrentTime());
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement PickerInterface, or this cast throws ClassCastException
        // when the fragment attaches.
        pickerInterface = (PickerInterface) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancelable off, back and outside taps do nothing, so the sheet closes only through
        // its two buttons.
        setCancelable(false);
        if (getArguments() != null && getArguments().getSerializable(ARG_PARKING_TIME) != null) {
            parkingTime = (ParkingTime) getArguments().getSerializable(ARG_PARKING_TIME);
        }
        if (parkingTime != null) {
            timeUntilClosePeriod = new Period(0, 0, 0, parkingTime.getDays(), parkingTime.getHours(), parkingTime.getMinutes(), 0, 0);
        }
        // Runs in onCreate so the full lists exist before onViewCreated binds the pickers.
        calculateMaxHoursAndMinutes();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_hours_operation_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupDaysHoursMinutes(view);

        view.findViewById(R.id.cancelButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling the host, so no duration is reported.
                dismiss();
            }
        });

        view.findViewById(R.id.selectButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Period currentPeriod = getCurrentPeriod();
                // The span goes out in seconds; e.g. 1 day, 2 hours and minute index 1 give 86400
                // + 7200 + 900 = 94500.
                pickerInterface.onDurationSelected(currentPeriod.toStandardSeconds().getSeconds());
                dismiss();
            }
        });
    }
}
