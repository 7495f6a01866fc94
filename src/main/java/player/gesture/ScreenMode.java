package player.gesture;

//窗口模式
public enum ScreenMode {
    NORMAL,
    LIST,
    FRAGMENT,
    FULLSCREEN,    //全屏
    /**
     * In TINY mode, release removes the overlay from the activity content.
     */
    TINY //程序mini窗口
}
