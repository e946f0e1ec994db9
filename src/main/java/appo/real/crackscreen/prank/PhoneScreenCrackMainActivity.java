/*
 * Shows crack images and plays sounds when the user touches the screen or shakes the phone.
 * onCreate loads a reference bitmap, registers the accelerometer listener and attaches a touch
 * listener to the frame layout. A touch adds a crack at the touch point directly, while a strong
 * enough shake reaches callCrack through onSensorChanged and adds one at a random point. Both
 * paths pick the image from the "ef" intent extra and the sound from the shared preference, then
 * call startSound. The listener is dropped in onPause and onDestroy and added again in onResume,
 * and the pause and resume callbacks also report foreground or background state to the ad manager.
 */
package appo.real.crackscreen.prank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import appo.real.crackscreen.prank.ads.AdEngManager;

import java.io.IOException;
import java.util.Random;

public class PhoneScreenCrackMainActivity extends Activity implements SensorListener {
    /**
     * Decoded from drawable one; only its width and height are used, to offset every crack image
     * so its centre lands on the chosen point, so a drawable of another size is centred by this
     * size rather than its own.
     */
    Bitmap bmp;
    FrameLayout layoutframe;
    /**
     * Replaced by a new ImageView for each crack; earlier views are never removed from the layout,
     * so cracks pile up on screen.
     */
    ImageView touchView;
    PhoneScreenCrackAppSharedPref pref;

    /**
     * Starting at -1 on each axis makes the first reading compare against a sum of -3.
     */
    private float mLastX = -1.0f;
    private float mLastY = -1.0f;
    private float mLastZ = -1.0f;
    Sensor accelerometerSensor;
    int mSensorvalue;
    /**
     * Starts at 0, so the first reading always passes the 100 ms gate, because the current time in
     * milliseconds is far larger.
     */
    long lastUpdate;
    SensorManager mSensorManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        pref = new PhoneScreenCrackAppSharedPref(getApplicationContext());
        bmp = BitmapFactory.decodeResource(getResources(), R.drawable.one);
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Uses the int-based sensor API, so readings arrive through onSensorChanged(int, float[])
        // below.
        mSensorManager.registerListener(this, SensorManager.SENSOR_ACCELEROMETER);
        layoutframe = findViewById(R.id.touchlayou);

        layoutframe.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventAction = event.getAction();
                // Read on every touch and defaulting to 0; it indexes imageeffect, so it must be 0
                // to 7.
                int selecteffect = getIntent().getIntExtra("ef", 0);
                final int imageeffect[] = {R.drawable.one, R.drawable.two, R.drawable.three,
                        R.drawable.four, R.drawable.five, R.drawable.six, R.drawable.seven, R.drawable.eight};
                // With a 200 by 200 bitmap, a touch at (500, 800) gives x = 400 and y = 700, which
                // puts the image's top-left corner there and its centre under the finger.
                int x = (int) event.getX() - bmp.getWidth() / 2;
                //set the View center of touch
                int y = (int) event.getY() - bmp.getHeight() / 2;
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                touchView = new ImageView(getApplicationContext());
                lp.setMargins(x, y, -x, -y);
                touchView.setLayoutParams(lp);
                // Only ACTION_DOWN adds the view built above; for up and move events it is created
                // and then dropped.
                switch (eventAction) {
                    case MotionEvent.ACTION_DOWN:
                        float X = event.getX();
                        float Y = event.getY();
                        touchView.setImageResource(imageeffect[selecteffect]);
                        touchView.setVisibility(View.VISIBLE);
                        ((ViewGroup) v).addView(touchView);
                        try {
                            // pref.getSelectedEffect() picks the sound and is independent of the "ef"
                            // image choice. Values outside 0 to 7 play nothing. Asset names are
                            // case-sensitive, so keep the mixed .mp3 and .MP3 extensions as they
                            // stand.
                            if (pref.getSelectedEffect() == 0) {
                                startSound("one.mp3");
                            } else if (pref.getSelectedEffect() == 1) {
                                startSound("two.MP3");
                            } else if (pref.getSelectedEffect() == 2) {
                                startSound("three.MP3");
                            } else if (pref.getSelectedEffect() == 3) {
                                startSound("four.MP3");
                            } else if (pref.getSelectedEffect() == 4) {
                                startSound("five.MP3");
                            } else if (pref.getSelectedEffect() == 5) {
                                startSound("six.MP3");
                            } else if (pref.getSelectedEffect() == 6) {
                                startSound("seven.MP3");
                            } else if (pref.getSelectedEffect() == 7) {
                                startSound("eight.mp3");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    // ACTION_DOWN has no break of its own and falls through to this break, which
                    // only ends the switch.
                    case MotionEvent.ACTION_UP:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                // Returning true consumes the gesture, so the layout keeps getting the rest of its
                // events after each down.
                return true;
            }
        });
    }

    //place a crack image at a random spot on the screen and play its sound

    public void callCrack() {
        Intent in = getIntent();
        int selecteffect = in.getIntExtra("ef", 0);
        Random rand = new Random();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        // nextInt(width) gives 0 to width - 1, so with a 1080-pixel-wide display the centre lands
        // between 0 and 1079 and parts of the image can fall off screen.
        int touchx = rand.nextInt(width);
        int touchy = rand.nextInt(height);
        int x = touchx - bmp.getWidth() / 2;
        //set the View center of touch
        int y = touchy - bmp.getHeight() / 2;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        touchView = new ImageView(getApplicationContext());
        lp.setMargins(x, y, -x, -y);
        touchView.setLayoutParams(lp);
        float X = touchx;
        float Y = touchy;
        final int imageeffect[] = { R.drawable.one, R.drawable.two, R.drawable.three, R.drawable.four,
                R.drawable.five, R.drawable.six, R.drawable.seven, R.drawable.eight };
        touchView.setImageResource(imageeffect[selecteffect]);
        touchView.setVisibility(View.VISIBLE);
        // Adds to the same frame the touch path uses, so shake cracks and touch cracks stack
        // together.
        layoutframe.addView(touchView);
        try {
            // Same preference-to-asset mapping as the touch path; values outside 0 to 7 play
            // nothing.
            if (pref.getSelectedEffect() == 0) {
                startSound( "one.mp3");
            } else if (pref.getSelectedEffect() == 1) {
                startSound( "two.MP3");
            } else if (pref.getSelectedEffect() == 2) {
                startSound( "three.MP3");
            } else if (pref.getSelectedEffect() == 3) {
                startSound( "four.MP3");
            } else if (pref.getSelectedEffect() == 4) {
                startSound( "five.MP3");
            } else if (pref.getSelectedEffect() == 5) {
                startSound("six.MP3");
            } else if (pref.getSelectedEffect() == 6) {
                startSound("seven.MP3");
            } else if (pref.getSelectedEffect() == 7) {
                startSound("eight.mp3");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed without any action.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * If openFd cannot find the asset, the IOException goes to the caller, and both callers only
     * print it.
     */
    public void startSound(String mediaFile) throws IOException {
        AssetFileDescriptor afd = getAssets().openFd(mediaFile);
        // Each call creates its own player, so overlapping sounds can play at once. The player
        // releases itself when playback finishes, or at once when prepare fails; the asset
        // descriptor is closed once the player has its data source.
        final MediaPlayer player = new MediaPlayer();
        player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd
                .getLength());
        afd.close();
        try {
            player.prepare();
        } catch (IOException e) {
            player.release();
            // Rethrown after release so the caller still sees that playback did not start.
            throw e;
        }
        player.start();
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Stops the ads and the accelerometer listener before the activity goes away.
        AdEngManager.getAdInstance(PhoneScreenCrackMainActivity.this).stopAdsNow();
        mSensorManager.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onAccuracyChanged(int sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(int sensor, float[] values) {
         // Compares the legacy int sensor id, matching the int-based registration.
         if (sensor == SensorManager.SENSOR_ACCELEROMETER) {
            long curTime = System.currentTimeMillis();
            // only allow one update every 100ms.
            if ((curTime - lastUpdate) > 100) {
                long diffTime = (curTime - lastUpdate);
                lastUpdate = curTime;
                float x = values[SensorManager.DATA_X];
                float y = values[SensorManager.DATA_Y];
                float z = values[SensorManager.DATA_Z];
                // The three values are appended after the text one after another, with no
                // separators between them.
                Log.i("value", "x,y,x " + x+y+z);
                // The change of the summed reading since the last one. It starts against -1 on
                // each axis, and mLast values are only updated once a reading passes the 100 ms
                // gate.
                float speed = Math.abs(x + y + z - mLastX - mLastY - mLastZ);
                Log.i("value", "speed " + speed);
                //Sensor threshold to call the screen Crack

                if (speed > 35) {
                    try {
                        // Any exception from callCrack, such as an "ef" outside 0 to 7, is
                        // dropped, so the stored readings below are still updated.
                        callCrack();
                    } catch (Exception e) {
                       }
                }
                // Stored whether or not a crack fired, so the next comparison is always against
                // the reading that last passed the gate.
                mLastX = x;
                mLastY = y;
                mLastZ = z;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listens again after onPause; a listener already registered stays registered once.
        mSensorManager.registerListener(this, SensorManager.SENSOR_ACCELEROMETER);
        // Tells the ad manager the screen is in the foreground and calls showAds with false.
        AdEngManager.getAdInstance(PhoneScreenCrackMainActivity.this).isBackground(false);
        AdEngManager.getAdInstance(PhoneScreenCrackMainActivity.this).showAds(false);
    }

    @Override
    protected void onPause() {
        // Tells the ad manager the screen is going to the background before the sensor listener is
        // dropped.
        AdEngManager.getAdInstance(PhoneScreenCrackMainActivity.this).isBackground(true);
        AdEngManager.getAdInstance(PhoneScreenCrackMainActivity.this).showAds(false);
        // No shakes are read while the screen is away; onResume listens again.
        mSensorManager.unregisterListener(this);
        super.onPause();
    }
}
