/*
 * Application subclass that sets up process-wide services at process start and can shut the
 * process down. onCreate publishes the instance, registers push tags and reads the channel from
 * assets/cfg.json. It then configures two image loaders, disables HTTP keep-alive and starts
 * Parameter and the other helpers. exitApp finishes every activity added through addActivity,
 * reports the kill to analytics, then exits the VM.
 */
package com.zalmenia.application;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;

import cn.jpush.android.api.JPushInterface;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.api.Parameter;
import com.zalmenia.imageloader.ImageLoader;
import com.zalmenia.imageloader.ImageOptions;
import com.zalmenia.util.CacheKeys;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.ImageLoaderUtil;
import com.zalmenia.util.UserSession;
import com.zalmenia.util.ToastHost;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ZalmeniaAppliction extends Application {

    /**
     * Entries are only ever added here. exitApp finishes them all at once.
     */
    private List<Activity> activities = new LinkedList<Activity>();
    //自定义渠道变量
    public static String channel = "";

    private static ZalmeniaAppliction instance = null;

    /**
     * The application the system created, once its onCreate has run.
     */
    public synchronized static ZalmeniaAppliction getInstance() {
        // Called before onCreate, this constructs a plain object with no base context. onCreate
        // later overwrites the field with the system's instance.
        if (instance == null) {
            instance = new ZalmeniaAppliction();
        }
        return instance;
    }

    private  JSONObject readConfig() throws IOException, JSONException {
        InputStream is = this.getAssets().open("cfg.json");
        try {
        // The buffer is sized from available(), taking that as the asset's full length.
        int size = is.available();
        byte[] buffer = new byte[size];
        while(is.read(buffer)!=-1);
        // Decoded with the platform default charset, which is UTF-8 on Android.
        String cfgjson = new String(buffer);
        JSONObject json = new JSONObject(cfgjson);
        return json;
        } finally {
            is.close();
        }
    }

    /**
     * 读取渠道信息
     */
    private String readChannel(){
        try {
            JSONObject json = readConfig();
            // getString throws JSONException when CHANNEL is absent, and that ends in the
            // empty-string return below.
            String tempChannel = json.getString("CHANNEL");
            if(tempChannel == null || tempChannel.length() <=0 ){
                tempChannel = "";
            }
            return tempChannel;
        } catch (JSONException e) {
            return "";
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Configures the app's own ImageLoader wrapper, which is separate from the Universal Image
     * Loader set up in onCreate.
     */
    private void initImageLoader() {
        ImageOptions imageOptions = new ImageOptions()
                .setQuality(1000)
                .setSampleSize(R.drawable.loadpic)

                .setConfig(Bitmap.Config.ARGB_8888)
                .setExpiry(Runtime.getRuntime().maxMemory() / 1)

                .setCacheKey(CacheKeys.IMAGE_LOADER);
        ImageLoader.init(getApplicationContext(), imageOptions);
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    //关闭所有activity并退出程序
    public void exitApp() {
        try {
            // An exception from one finish() stops the loop. The finally block still reports to
            // analytics and exits.
            for (Activity activity : activities) { 
              activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace(); 
        } finally {
            MobclickAgent.onKillProcess(this);  
            // Ends the process, so no code after an exitApp call runs.
            System.exit(0);
        }
    }

    @Override  
    public void onCreate() { 
        super.onCreate();
        // Assigned first so getInstance returns the system-created object to everything that
        // follows.
        instance = this;

        // Turns off Umeng's automatic per-activity duration tracking.
        MobclickAgent.openActivityDurationTrack(false); 
        HashSet<String> h = new HashSet<String>();
        // The tag set holds the single push tag kept in the user session.
        h.add(new UserSession(this).getPushTag()); 
        //初始化极光推送
        JPushInterface.init(this);
        JPushInterface.setDebugMode(true);
        JPushInterface.setTags(this, h, null);
        JPushInterface.resumePush(this);

        //初始化渠道
        channel = readChannel();
        /**
         * 初始化图片加载器
         */
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(ImageLoaderUtil.getDefaultOptions())
                .threadPriority(3)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(com.nostra13.universalimageloader.core.assist.QueueProcessingType.LIFO)
                .writeDebugLogs()
                .build();
        // Initializes the Universal Image Loader singleton with the config above. Tasks run LIFO,
        // so the newest requests load first, and each image is cached in memory at one size only.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(config);
        initImageLoader();
        // Disables HTTP keep-alive for the whole process, so each HttpURLConnection request opens
        // a new connection.
        System.setProperty("http.keepAlive", "false");
        // Runs Parameter startup, which stores this Application, loads system.properties and then
        // calls ApplicationInitListener.
        new Parameter().setCallBack(new ApplicationInitListener(this)).initSystem(this);
        ToastHost.getInstance().init(getApplicationContext());
        CommonUtils.init(this);


    }

}
