// Plain stand-in for the Zendesk Support SDK (a help-desk service, not rebuilt here):
// the help centre's settings. Only named as a type by the app, so it holds nothing.
package zendesk.support;

public class HelpCenterSettings {
}
