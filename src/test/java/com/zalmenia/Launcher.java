package com.zalmenia;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (README): Robolectric plays Android. The server replacement is started and the app pointed
 * at it, the manifest's Application is created, its launcher Activity started, and the screen it leads to is shown:
 * its texts are printed and a picture of it written to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        System.out.println("server replacement at " + AppHost.server().baseUrl());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = AppHost.launch(launch);
        System.out.println("started " + splash.getClass().getSimpleName());
        Activity next = AppHost.follow(10000);
        AppHost.runUntil(() -> true, 0);
        System.out.println("now showing " + next.getClass().getSimpleName() + ":\n" + AppHost.texts(next));
        File picture = new File(System.getProperty("start.png", "target/start.png"));
        AppHost.screenshot(next, picture);
        System.out.println("picture of the screen: " + picture);
    }
}
