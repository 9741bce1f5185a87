/*
 * Checks the app's start-up state and its resume signal. The default Realm must use
 * MyApplication's database name, schema version 3 and a RealmMigrations migration, and a job
 * manager must exist. The test then starts the process lifecycle and an activity, and expects an
 * OnAppResumeEvent on the default EventBus.
 */
package com.belravan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.belravan.AppTestBase;
import com.belravan.activity.SignInActivity;
import com.belravan.events.OnAppResumeEvent;
import com.belravan.realm.RealmMigrations;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MyApplicationTest extends AppTestBase {

    /**
     * Only onAppResume sets this, so a non-null value proves the event reached this subscriber.
     */
    private OnAppResumeEvent resumed;

    @Subscribe
    public void onAppResume(OnAppResumeEvent event) {
        resumed = event;
    }

    @Test
    public void startSetsUpRealmAndJobsAndPostsResumeOfTheProcess() {
        RealmConfiguration config = Realm.getDefaultInstance().getConfiguration();
        assertEquals(MyApplication.UNNNAYAN_DATABSE, config.getRealmFileName());
        assertEquals(3, config.getSchemaVersion());
        assertTrue(config.getMigration() instanceof RealmMigrations);
        assertNotNull(((MyApplication) app).getJobManager());

        // The test registers before the lifecycle starts so that it catches the event posted then.
        // The finally block unregisters, so a failed assert leaves no test object on the shared
        // bus.
        EventBus.getDefault().register(this);
        try {
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.belravan.lifecycle-process");
            Robolectric.buildActivity(SignInActivity.class).setup();
            assertNotNull(resumed);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
