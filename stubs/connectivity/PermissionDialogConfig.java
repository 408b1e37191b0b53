// Stand-in for the no-internet dialog library's settings: the fields the permission screen sets.
package connectivity;

public class PermissionDialogConfig {
    public boolean cancelable;
    public cb.a_2 connectionCallback;
    public String title;
    public String message;
    public boolean showInternetOnButtons;
    public String pleaseTurnOnText;
    public String wifiOnButtonText;
    public String mobileDataOnButtonText;
    public String airplaneModeTitle;
    public String airplaneModeMessage;
    public String pleaseTurnOffText;
    public String airplaneModeOffButtonText;
    public boolean showAirplaneModeOffButtons;
}
