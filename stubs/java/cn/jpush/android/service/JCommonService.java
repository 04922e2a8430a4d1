/* Stand-in for JPush (cn.jpush, not served): the push service base; with no push channel it binds
   nothing and stays idle. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
