// Plain stand-in for the Zendesk Support SDK (a help-desk service, not rebuilt here):
// a help-centre article in a list. Only named as a type by the app, so it holds nothing.
package zendesk.support;

public class ArticleItem {
}
