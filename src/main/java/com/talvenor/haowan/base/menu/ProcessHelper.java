/*
 * Sorts the running process into one of several roles by its name and keeps the result in static
 * flags, which the getters and checkServiceProcess then read. detectProcess must run first, since
 * every flag starts false. resetToServiceProcess can later force the service role.
 */
package com.talvenor.haowan.base.menu;

public class ProcessHelper {

    public static String crashProcessSuffix = ":crash.feedback";
    public static String serviceProcessSuffix = ":service";
    public static String workerProcessSuffix = ":worker";
    public static String pushProcessSuffix = ":push";

    private static Thread processThread = null;
    private static boolean isServiceProcess = false;
    private static boolean isWorkerProcess = false;
    private static boolean isMainProcess = false;
    private static boolean isCrashProcess = false;
    private static boolean isPushProcess = false;

    /**
     * Clears only the main and crash flags, so worker and push flags keep whatever detectProcess
     * set.
     */
    public static void resetToServiceProcess() {
        isMainProcess = false;
        isServiceProcess = true;
        isCrashProcess = false;
    }

    /**
     * Flags are only raised here, never cleared, so two calls with different names can leave two
     * flags true.
     */
    public static void detectProcess(String processName)
    {
        try{
            processThread = Thread.currentThread();
            // Suffixes are tested with contains in this order and the first match wins. A name
            // that matches none counts as main.
            if(processName.contains(ProcessHelper.serviceProcessSuffix)){
                isServiceProcess = true;
            }else if(processName.contains(ProcessHelper.workerProcessSuffix)){
                isWorkerProcess = true;
            }else if(processName.contains(ProcessHelper.crashProcessSuffix)){
                isCrashProcess = true;
            }else if(processName.contains(ProcessHelper.pushProcessSuffix)) {
                isPushProcess = true;
            } else{
                isMainProcess = true;
            }
        }catch (Exception e){
            // A null name throws on contains and is treated as the main process.
            isMainProcess = true;
            e.printStackTrace();
        }
    }


    //必须在Service进程运行
    static public void checkServiceProcess(){
        // Passes only after detectProcess saw ":service" in the name or after
        // resetToServiceProcess ran. Otherwise it throws unchecked.
        if(! isServiceProcess)
            throw new RuntimeException("Must run in Service Process");
    }

    public static boolean isMainProcess() {
        return isMainProcess;
    }

    public static boolean isServiceProcess() {
        return isServiceProcess;
    }

}
