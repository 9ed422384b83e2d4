// Plain stand-in for the Zendesk Support SDK (a help-desk service, not rebuilt here):
// an article found by a help-centre search. Only named as a type by the app, so it holds nothing.
package zendesk.support;

public class SearchArticle {
}
