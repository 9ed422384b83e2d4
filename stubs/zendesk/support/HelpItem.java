// Plain stand-in for the Zendesk Support SDK (a help-desk service, not rebuilt here):
// an item of a help-centre list. Only named as a type by the app, so it holds nothing.
package zendesk.support;

public interface HelpItem {
}
