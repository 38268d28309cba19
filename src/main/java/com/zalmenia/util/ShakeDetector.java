/*
 * Registers itself for accelerometer events as soon as it is constructed. Each sample that arrives
 * 70 ms or more after the last accepted one is compared with that reading. A large enough change
 * per millisecond calls the listener.
 */
package com.zalmenia.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {

  private long lastTime;
  private float lastX, lastY, lastZ;

  private SensorManager sensorManager;
  private Sensor accelerometer;
  private Context context;
  /**
   * Must be set before a shake is detected, because onSensorChanged calls it without a null check.
   */
  private OnShakeListener listener;

  public ShakeDetector(Context ctx) {
    context = ctx;
    register();
  }

  public void register() {
    sensorManager = (SensorManager) context
        .getSystemService(Context.SENSOR_SERVICE);
    if (sensorManager != null)
      accelerometer = sensorManager
          .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    // With no accelerometer, nothing is registered and no shake is ever reported.
    if (accelerometer != null)
      sensorManager.registerListener(this, accelerometer,
          SensorManager.SENSOR_DELAY_GAME);
  }

  public void setOnShakeListener(OnShakeListener l) {
    listener = l;
  }

  public void unregister() {
    // register() can be called again later to resume listening.
    sensorManager.unregisterListener(this);
  }

  private static final int SHAKE_THRESHOLD = 3000;

  @Override
  public void onAccuracyChanged(Sensor sensor, int arg1) {
  }

  @Override
  public void onSensorChanged(SensorEvent se) {

    long curTime = System.currentTimeMillis(); // 现在时间
    long elapsedTime = (curTime - lastTime); // 间隔时间
    // lastTime starts at 0, so the first event has a huge elapsed time and a near-zero speed. It
    // only seeds lastX, lastY and lastZ.
    if (elapsedTime < 70) return; // 太短

    lastTime = curTime;
    float x = se.values[0]; // X加速度
    float y = se.values[1]; // Y加速度
    float z = se.values[2]; // Z加速度
    float deltaX = x - lastX; // X差
    float deltaY = y - lastY; // Y差
    float deltaZ = z - lastZ; // Z差
    lastX = x;
    lastY = y;
    lastZ = z;
    double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ
        * deltaZ)
        / elapsedTime * 10000;
    if (speed >= SHAKE_THRESHOLD) {
      listener.onShake();
    }
  }

}
