package app.web;

import org.jsoup.Connection;
import org.jsoup.helper.HttpConnection;

/**
 * Utility-класс, работающий с методами, относящимися к подключению к сайту.
 *
 */
public class Connector {
    /**
     * Подключается к сайту.
     * @param searchUrl URL-адрес сайта.
     * @return Объект Connection
     */
    public static Connection connect (String searchUrl) {
        // Only builds the request; nothing is sent until get() or execute() runs.
        return HttpConnection.connect(searchUrl);
    }
}
