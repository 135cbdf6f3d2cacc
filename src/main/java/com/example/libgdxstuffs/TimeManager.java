/*
 * Runs a countdown of total seconds, measured from start_time, that starts at 30 and that addTime
 * and LessTime adjust. calculate splits the remaining time into four display digits and also the
 * elapsed minutes and seconds; pause and resume shift start_time so paused time is not counted.
 */
package com.example.libgdxstuffs;

public class TimeManager {
    public double start_time,current_time,timegone=0,pauseTime=0;
    public int seconds=0,mins=0;
    public short m1=0,m2=0,s1=0,s2=0;
    int total=30,rem=0;
    public boolean over=false;

    TimeManager(){
        start_time=System.currentTimeMillis();
    }

    public void calculate(){
        current_time=System.currentTimeMillis();
        timegone=current_time-start_time;
        if(!over){
            // With 75 s left, m1 is 0, m2 is 1, s1 is 1 and s2 is 5. Once over is set these values
            // stop updating, since nothing here clears over.
            rem=(int) (total-timegone/1000);
            m1=(short) ((rem/60)/10);
            m2=(short) ((rem/60)%10);
            s1=(short) ((rem%60)/10);
            s2=(short) ((rem%60)%10);

            mins=(int)((timegone/1000)/60);
            seconds=(int)((timegone/1000)%60);
        }
        if(rem<=0) over=true;
    }

    public void pause(){
        System.out.println("Time Pause Called");
        calculate();
        pauseTime=current_time;
    }
    public void addTime(int t){
        System.out.println("Time Pause Called");
        total=total+t;
    }
public void LessTime(int t){
        System.out.println("Time Pause Called");
        total=total-t;
    }
    public void resume(){
        current_time=System.currentTimeMillis();
        System.out.println("Time Resume Called");
        // A pauseTime of 0 means no pause is pending. If paused at 10000 ms and resumed at 13000
        // ms, start_time moves 3000 ms later.
        if(pauseTime!=0){
           start_time=start_time+(current_time-pauseTime);
            System.out.println(pauseTime+" pt st"+start_time);
        }
        pauseTime=0;
    }
}
