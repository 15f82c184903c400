/*
 * Robolectric test that registers a fake accelerometer and opens SensorActivity for it through an
 * intent extra. It checks the sensor's details, then the readings and chart once an event reaches
 * the listeners after a pause/resume cycle. Last, it checks that a row dialog's share button sends
 * the row text.
 */
package com.telsavan.developers3k.mydevice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class SensorActivityTest {
    /**
     * The cast fails if the id names a view that is not a TextView.
     */
    private static String text(SensorActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsSensorReadingsChartAndRowDialogs() {
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensor).setName("Accel X");
        shadowOf(sensor).setMaximumRange(19.6f);
        shadowOf(sensorManager).addSensor(sensor);
        // The extra is "accel x" but the sensor is named "Accel X", so the activity is expected to
        // match the name without regard to case.
        ActivityController<SensorActivity> controller = Robolectric.buildActivity(SensorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SensorActivity.class).putExtra("sensorname", "accel x")).setup();
        SensorActivity activity = controller.get();
        assertEquals("Accel X", text(activity, R.id.sensor_name_value));
        assertEquals("Accelerometer", text(activity, R.id.sensor_int_type_value_text));
        assertEquals("19.6 m/s\u00b2", text(activity, R.id.sensor_maximum_range_value));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sensor_live_graph).getVisibility());

        controller.pause().resume();
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[] {1f, 2f, 9.81f}).build());
        // Each axis gets two decimals and a trailing space and newline, so 1f becomes "1.00 m/s²
        // ".
        assertEquals("X : 1.00 m/s\u00b2 \nY : 2.00 m/s\u00b2 \nZ : 9.81 m/s\u00b2 \n", text(activity, R.id.sensor_title_value));
        assertEquals(3, activity.chart.getData().dataSets.size());
        // Data set 2 is the Z axis, whose first entry is the 9.81 reading.
        assertEquals(9.81f, activity.chart.getData().dataSets.get(2).entries.get(0).y, 0.001f);

        activity.findViewById(R.id.sensor_range_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Maximum range: 19.6 m/s\u00b2", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        // button2 is the dialog's negative button, which starts a chooser holding the send intent
        // under EXTRA_INTENT.
        dialog.findViewById(android.R.id.button2).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Maximum range: 19.6 m/s\u00b2", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
