package zendesk.support.guide;

import java.util.List;

import callback.Callback;

import zendesk.support.HelpCenterSettings;
import zendesk.support.SearchArticle;

public interface HelpCenterMvp$Model {
    /**
     * Matches are handed to searchArticlesCallback rather than returned.
     */
    void search(List<Long> categories, List<Long> sections, String query, String[] labelNames, Callback<List<SearchArticle>> searchArticlesCallback);

    void getSettings(Callback<HelpCenterSettings> callback);
}
