/*
 * Declares the data layer for help-center article search and settings lookup; results come back
 * asynchronously through callbacks.
 */
package zendesk.support.guide;

import java.util.List;

import com.zendesk.service.ZendeskCallback;

import zendesk.support.HelpCenterSettings;
import zendesk.support.SearchArticle;

public interface HelpCenterMvp$Model {
    /**
     * Category, section and label filters narrow the query-text search before matches reach the
     * callback.
     */
    void search(List<Long> categories, List<Long> sections, String query, String[] labelNames, ZendeskCallback<List<SearchArticle>> searchArticlesCallback);

    void getSettings(ZendeskCallback<HelpCenterSettings> callback);
}
