/*
 * Sets up process-wide services when the app starts: crash reporting, a named Realm database with
 * a migration, a process lifecycle observer that broadcasts resume events, and the network client.
 * Opening the Realm runs the migration. If that throws RealmMigrationNeededException, the database
 * file is deleted and recreated, the login flags are cleared, and the process is killed after an
 * alarm is set to relaunch sign-in. The job manager is created only when first requested. The
 * static instance is set near the end of onCreate, so getInstance returns null before then.
 */
package com.belravan.app;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.belravan.Constants.Constant;
import com.belravan.activity.SignInActivity;
import com.belravan.events.OnAppResumeEvent;
import com.belravan.helper.CrashReporterHelper;
import com.belravan.helper.LogsHelper;
import com.belravan.helper.SharedPref;
import com.belravan.network.RetrofitClientInstance;
import com.belravan.realm.RealmMigrations;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmMigrationNeededException;

import org.greenrobot.eventbus.EventBus;

public class MyApplication extends Application implements LifecycleObserver {

    /**
     * Assigned only after Realm setup in onCreate succeeds; the restart path exits the process
     * before reaching that point.
     */
    private static MyApplication instance;
    public static final String UNNNAYAN_DATABSE = "unnyan_db.realm";
    private JobManager jobManager;

    public static MyApplication getInstance()
    {
        return instance;
    }

    public JobManager getJobManager() {
        // The first call builds the manager from a default Configuration, and later calls return
        // that same object.
        if(jobManager == null) {
            configureJobManager();
        }
        return jobManager;
    }

    //Configure the job manager
    private void configureJobManager()
    {
        Configuration configuration = new Configuration.Builder(this).build();
        jobManager = new JobManager(configuration);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Setup Crash Reporting tool
        CrashReporterHelper.setUp(this);

        //Initialise Realm Database
        Realm.init(this);

        //Add Migration To Realm Db
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name(UNNNAYAN_DATABSE)
                .schemaVersion(3) // Must be bumped when the schema changes
                .migration(new RealmMigrations())
                .build();

        // Set before any open so that Realm.getDefaultInstance() elsewhere, such as in
        // ChapterFragment, opens this named file at schema version 3.
        Realm.setDefaultConfiguration(config); // Required everywhere
        try { // Open the Realm for the first time and immediately trigger migrations

            // Opening compares the stored schema version with 3 and runs RealmMigrations. The
            // returned instance is not kept, because this open only forces the migration.
            Realm.getInstance(config);

        } catch (RealmMigrationNeededException e) {
            e.printStackTrace();
            // All local data is discarded here. The file is then reopened empty at the current
            // schema before the restart.
            Realm.deleteRealm(config);
            Realm.getInstance(config);
            restartApp();
        }
        instance = this;

        // Observes the whole process rather than one activity, so onAppResume fires whenever the
        // app as a whole returns to the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Constructed only for the work its constructor does; the object is not kept.
        new RetrofitClientInstance(getApplicationContext());
    }

    //Restart the app with migration err
    private void restartApp()
    {
        Intent mStartActivity = new Intent(getApplicationContext(), SignInActivity.class);
        // Both flags are cleared so that after the relaunch the user lands on sign-in as logged
        // out.
        SharedPref.setAuth(getApplicationContext(),false);
        SharedPref.setIsLoginSuccessful(getApplicationContext(),false);

        int mPendingIntentId = Constant.RESTART_APP_CODE;
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same request code, so
        // only one relaunch is queued.
        PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager mgr = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
        // The alarm is held by the system, so it still fires 100 ms later after System.exit has
        // ended this process.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
        System.exit(0);
    }

    //LifeCycle components
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onAppResume() {
        // Every foreground return logs this line and posts an OnAppResumeEvent to the default
        // EventBus for any subscribers.
        LogsHelper.logInfo("MyApp", "App in foreground");

        //Post onResume EventBus call
        EventBus.getDefault().post(new OnAppResumeEvent("onResume"));
    }

}
