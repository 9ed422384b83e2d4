/*
 * Declares asynchronous loading of help content, either across sections and categories or for one
 * section.
 */
package zendesk.support.guide;

import java.util.List;

import com.zendesk.service.ZendeskCallback;

import zendesk.support.ArticleItem;
import zendesk.support.HelpItem;
import zendesk.support.SectionItem;

public interface HelpMvp$Model {

    /**
     * The callback receives general help items rather than only articles.
     */
    void getArticles(List<Long> sectionIds, List<Long> categories, String[] fromDisk, ZendeskCallback<List<HelpItem>> callback);

    /**
     * The results for one section are typed as article items.
     */
    void getArticlesForSection(final SectionItem section, String[] fromDisk, final ZendeskCallback<List<ArticleItem>> callback);
}
