/*
 * Keeps one shared list of live activities through a holder singleton that is created on first
 * getInstance. Adding skips an activity already in the list and removing touches only listed ones,
 * so each activity appears at most once.
 */
package app.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 单例模式 ActivityManager维护已创建的Activity
 */

public class ActivityManager {

    public List<Activity> activities =new ArrayList<>();

    public void addActivity(Activity activity){
        //判断数组中是否包含该activity
        if(!activities.contains(activity)){
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity){
        if (activities.contains(activity)){
            activities.remove(activity);
        }
    }

    //单例模式
    public static class Holder{
        public static ActivityManager instance=new ActivityManager();
    }

    public static ActivityManager getInstance(){
        return Holder.instance;
    }



}
