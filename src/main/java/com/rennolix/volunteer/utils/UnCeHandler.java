/*
 * Catches uncaught exceptions. It prints the stack trace and, through handleException, shows a
 * short toast on a helper thread. For any non-null throwable it then waits two seconds, schedules
 * an alarm that relaunches MainActivity one second later, and kills its own process. The handler
 * captured at construction is used only when handleException returns false, which happens just for
 * a null throwable. The application supplies the context for the toast, the intent and the alarm
 * service.
 */
package com.rennolix.volunteer.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.rennolix.volunteer.MainActivity;
import com.rennolix.volunteer.MainApplication;

public class UnCeHandler implements Thread.UncaughtExceptionHandler {

    public static final String TAG = "CatchExcep";

    MainApplication application;

    //系统默认的UncaughtException处理类
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    /**
     * Reads the current default handler. An instance must therefore be built before it is
     * installed, or it captures whatever handler is installed at that time.
     */
    public UnCeHandler(MainApplication application) {
        //获取系统默认的UncaughtException处理器
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.application = application;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        System.out.println("程序出现崩溃");
        ex.printStackTrace();
        if (!handleException(ex) && mDefaultHandler != null) {
            //如果用户没有处理则让系统默认的异常处理器来处理
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            //Sleep一会后结束程序
            try {
                // The pause gives the toast thread time to show its message before the process is
                // killed below.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                Log.e(TAG, "error : ", e);
            }

            Intent intent = new Intent(application.getApplicationContext(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent restartIntent = PendingIntent.getActivity(application.getApplicationContext(), 0,
                    intent, 0);
            //退出程序
            AlarmManager mgr = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
            // RTC uses wall-clock time and does not wake the device. The system service holds the
            // alarm, so it still fires after this process dies.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000,
                    restartIntent); // 1秒钟后重启应用

            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        // Toast needs a thread with a prepared Looper, so a fresh thread builds one. Looper.loop()
        // then blocks that thread until the process is killed.
        new Thread() {

            @Override
            public void run() {
                Looper.prepare();
                Toast.makeText(application.getApplicationContext(), "程序异常退出，请重试", Toast.LENGTH_SHORT).show();
                Looper.loop();
            }

        }.start();
        return true;
    }

}
