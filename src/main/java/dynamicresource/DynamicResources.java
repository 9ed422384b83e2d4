/*
 * Builds a Resources subclass whose string lookups can read texts from a separate plugin APK. The
 * Builder collects the host's Resources and package names, and create() constructs the instance
 * over a fresh AssetManager into which the APK path is added by reflection. It then optionally
 * attaches a ResourceObserver. When the hotfix manager reports readiness or a locale change, the
 * observer fills per-locale caches keyed by full resource names such as "pkg:string/name":
 * localeEntries holds plugin texts as TextItem objects and localeStrings holds the host's own
 * strings. Every lookup reads the cache for whatever locale the configuration has at call time.
 */
package dynamicresource;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.text.TextUtils;

import com.briretia.dynamic_resource.parese.ClassCompat;
import com.briretia.dynamic_resource.parese.ResourceStringLoader;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import hotfix.HotfixResourceManager;
import util.LocaleUtils;

/**
 * 动态资源,更新String资源
 */
@SuppressWarnings({"unchecked"})
public final class DynamicResources extends Resources {
    /**
     * 宿主包名
     */
    private final String hostPackage;

    /**
     * R类所在的包名
     */
    private final String appPackage;

    /**
     * 插件自己的包名
     */
    private final String pluginPackage;

    /**
     * 加载本locale的字符资源
     */
    private final Map<String, Map<String, TextItem>> localeEntries = new HashMap<>();
    // Host-side string values per locale, keyed by full resource name; filled by loadStrings when
    // ready and by getTranslations on demand.
    private final Map<String, Map<String, String>> localeStrings = new HashMap<>();

    // The host's original Resources, used to map ids to names and to read untranslated strings;
    // this object itself reads from the plugin-backed assets.
    private final Resources baseResources;

    /**
     * 创建新的AssetManager
     */
    private static AssetManager newAssetManager() {
        // Returns null on failure, in which case the constructor falls back to the base resources'
        // AssetManager.
        try {
            return AssetManager.class.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取插件内的resourceName
     */
    private String toPluginResourceName(String resName) {
        // The substring keeps the slash, so "app:string/hello" and plain "hello" both become
        // "<pluginPackage>:string/hello".
        if (resName.contains("/")) {
            return pluginPackage + ":string" + resName.substring(resName.lastIndexOf("/"));
        } else {
            return pluginPackage + ":string/" + resName;
        }
    }

    private String getCurrentLocale() {
        // This key selects the cache entry in both localeEntries and localeStrings.
        return LocaleUtils.INSTANCE.localeKey(getConfiguration());
    }

    /**
     * 获取Resource ID
     */
    private int[] loadStringIds() {
        int[] translations = null;

        // Reads every static field of the R$string class in appPackage by reflection; returns null
        // when the class yields no fields, and non-Integer values are skipped.
        Field[] fields = ClassCompat.INSTANCE.listFields(appPackage + ".R$string");
        if (fields != null) {
            List<Integer> ids = new ArrayList<>(fields.length);
            Object value;
            for (Field field : fields) {
                if (field == null) continue;
                field.setAccessible(true);
                value = ClassCompat.INSTANCE.getFieldValue(field, null);
                if (value instanceof Integer) {
                    ids.add((Integer) value);
                }
            }
            translations = new int[ids.size()];
            for (int i = 0; i < ids.size(); i++) {
                translations[i] = ids.get(i);
            }
        }


        return translations;
    }

    private boolean addPluginAssets(String path) {
        AssetManager assetManager = getAssets();
        if (assetManager == null) {
            return false;
        }
        // assetManager.addAssetPath(path) 私有方法，使用反射调用
        Integer result = 0;
        // addAssetPath is looked up and invoked by reflection; if the method is not found, result
        // stays 0 and the call reports failure.
        Method method = ClassCompat.INSTANCE.findMethod(AssetManager.class, "addAssetPath", String.class);
        if (method != null) {
            result = (Integer) ClassCompat.INSTANCE.invokeMethod(assetManager, method, path);
        }
        // A positive cookie means the path was added; null or 0 means it was not.
        return (result != null && result > 0);
    }

    // Fills the current locale's caches once: it returns early if a non-empty entry map already
    // exists. isReady controls whether host strings are captured as well.
    private void loadStrings(boolean isReady) {
        String locale = getCurrentLocale();

        Map<String, TextItem> entries = localeEntries.get(locale);
        if (entries != null && entries.size() > 0) {
            return;
        }
        int[] idArray = loadStringIds();
        if (idArray == null || idArray.length == 0) {
            return;
        }
        String name;
        CharSequence translation;
        String string;
        entries = new HashMap<>();

        Map<String, String> strings = new HashMap<>();

        // Each id is named through the host resources, and that name is then resolved against the
        // plugin package by getTextByName.
        for (int i : idArray) {
            if (i == 0) continue;
            name = null;
            translation = null;
            string = null;
            try {
                name = baseResources.getResourceName(i);
                translation = getTextByName(name);
                // Host strings are read only when the hotfix manager signalled readiness.
                if (isReady) {
                    string = baseResources.getString(i);
                }
            } catch (NotFoundException e) {
                e.printStackTrace();
            }
            // Ids whose name or plugin text could not be found are left out rather than stored as
            // null.
            if (translation != null) {
                entries.put(name, new TextItem(i, translation));
            }
            if (string != null) {
                strings.put(name, string);
            }

        }
        //缓存locale的文本
        localeEntries.put(locale, entries);
        //缓存locale的文本
        if (strings.size() > 0) {
            // An empty host-string map is not cached, so getTranslations will rebuild it later.
            localeStrings.put(locale, strings);
        }
        //解析HTML格式的字符资源
        List<String> htmlStrings = HotfixResourceManager.Companion.getHtmlFormatLines(getAssets());
        if (htmlStrings != null) {
            TextItem textItem;
            for (String htmlString : htmlStrings) {
                if (TextUtils.isEmpty(htmlString)) continue;
                textItem = entries.get(hostPackage + ":string/" + htmlString);
                if (textItem != null) {
                    textItem.stripHtml();
                }

            }
        }
    }

    // Merges externally supplied id-to-text pairs into the given locale's entries; the map is
    // created even when translations is null or empty.
    private void putStrings(String locale, Map<Integer, String> translations) {
        Map<String, TextItem> entries = localeEntries.get(locale);
        if (entries == null) {
            entries = new HashMap<>();
            localeEntries.put(locale, entries);
        }
        if (translations == null || translations.size() == 0) return;

        String name;
        int index;
        CharSequence translation;
        for (Map.Entry<Integer, String> entry : translations.entrySet()) {
            // A null key is treated as id 0 and skipped together with empty values.
            index = entry.getKey() != null ? entry.getKey() : 0;
            translation = entry.getValue();
            if (index == 0 || TextUtils.isEmpty(translation)) continue;
            name = null;
            try {
                name = baseResources.getResourceName(index);
            } catch (NotFoundException e) {
                e.printStackTrace();
            }
            // Ids the host resources cannot name are dropped, since entries are keyed by name.
            if (TextUtils.isEmpty(name)) continue;
            entries.put(name, new TextItem(index, translation));
        }
    }

    /**
     * 获取所有的翻译字符
     */
    public Map<String, String> getTranslations() {
        // Returns the cached host strings for the current locale, or builds them from the host
        // resources. A cached empty map counts as missing.
        String locale = getCurrentLocale();

        Map<String, String> strings = localeStrings.get(locale);
        if (strings != null && strings.size() > 0) {
            return strings;
        }
        int[] idArray = loadStringIds();
        if (idArray == null || idArray.length == 0) {
            // Null only when no string ids could be read; otherwise a possibly empty map is cached
            // and returned.
            return null;
        }

        String name;
        String translation;
        strings = new HashMap<>();
        for (int i : idArray) {
            if (i == 0) continue;
            name = null;
            translation = null;
            try {
                name = baseResources.getResourceName(i);
                translation = baseResources.getString(i);
            } catch (NotFoundException e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(translation)) {
                strings.put(name, translation);
            }
        }
        localeStrings.put(locale, strings);
        return strings;
    }

    // Returns the live cache map for the current locale, or null if nothing has been loaded for it
    // yet.
    public Map<String, TextItem> getEntries() {
        String locale = getCurrentLocale();
        return localeEntries.get(locale);
    }

    // Looks up the cached TextItem first; on a miss it asks this Resources for the plugin-package
    // identifier and returns null when that id is 0.
    public CharSequence getTextByName(String resName) {

        String locale = getCurrentLocale();

        Map<String, TextItem> entries = localeEntries.get(locale);
        // Map.put returns the previous value, null here, so entries stays null and the lookup
        // falls through to the plugin resource.
        if (entries == null) {
            entries = localeEntries.put(locale, new HashMap<>());
        }
        TextItem item = null;
        if (entries != null) {
            item = entries.get(resName);
        }

        // Not found. try to get supported string.
        if (item == null) {
            int id = getIdentifier(toPluginResourceName(resName), null, null);
            if (id == 0) {
                return null;
            }
            return getString(id);
        } else {
            return item.getText();
        }
    }

    /**
     * 监听资源变化
     */
    private static class ResourceObserver extends HotfixResourceManager.ResourceListener {
        /**
         * The superclass register call and resource field link these callbacks to the given
         * DynamicResources instance.
         */
        ResourceObserver(DynamicResources resources) {
            register(resources);
        }

        @Override
        public void onResourceReady(boolean isReady) {
            // Readiness triggers the one-time bulk load for the current locale.
            resource.loadStrings(isReady);
        }

        @Override
        public void onLocaleChanged(String locale, Map<Integer, String> translations) {
            // A locale change merges the pushed translations into that locale's entries.
            resource.putStrings(locale, translations);
        }
    } // END: class ResourceObserver

    // Display metrics and configuration come from the host so that locale and density match the
    // host app.
    private DynamicResources(AssetManager assets, Builder builder) {
        super(assets == null ? builder.resources.getAssets() : assets,
                builder.resources.getDisplayMetrics(),
                builder.resources.getConfiguration());
        this.baseResources = builder.resources;
        this.appPackage = builder.appPackageName;
        this.hostPackage = builder.hostPackageName;
        this.pluginPackage = builder.pluginPackageName;
        // Adding the plugin APK here lets getIdentifier resolve names under pluginPackage.
        addPluginAssets(builder.apkPath);
    }

    public static final class Builder {

        private final PackageManager packageManager;
        /**
         * Resource
         */
        private final Resources resources;
        private String apkPath;
        /**
         * 宿主（Host）的包名
         */
        private final String hostPackageName;
        /**
         * 插件（App）的包名
         */
        private String pluginPackageName;


        /**
         * R类所在的包名
         */
        private String appPackageName;

        /**
         * The R package defaults to the host package until setAppPackageName overrides it.
         */
        private Builder(Context ctx) {
            this.resources = ctx.getResources();
            this.hostPackageName = ctx.getPackageName();
            this.packageManager = ctx.getPackageManager();

            // Default app package to host package
            this.appPackageName = hostPackageName;
        }

        /**
         * 创建DynamicResources
         */
        public DynamicResources create(boolean observe) {
            // setApkPath must be called before this, since it supplies both the asset path and the
            // plugin package name.
            DynamicResources dynamicResources = new DynamicResources(newAssetManager(), this);
            if (observe) {
                new ResourceObserver(dynamicResources);
            }
            return dynamicResources;
        }

        public Builder setApkPath(String apkPath) {
            this.apkPath = apkPath;
            // Falls back to the host package name when the archive cannot be parsed.
            pluginPackageName = hostPackageName;
            PackageInfo packageInfo = packageManager.getPackageArchiveInfo(apkPath,
                    PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                pluginPackageName = packageInfo.packageName;
            }
            return this;
        }

        public Builder setAppPackageName(String appPackageName) {
            // Null or empty values are ignored, keeping the previous package.
            if (appPackageName != null && appPackageName.length() > 0) {
                this.appPackageName = appPackageName;
            }
            return this;
        }

        public static Builder from(Context ctx) {
            return new Builder(ctx);
        }

        /**
         * 创建DynamicResources，并注册监听
         */
        public DynamicResources build() {
            return create(true);
        }
    } // END: class Builder

    // Hands the current locale's entries, possibly null, to the string loader.
    public List<TextItem> getStringItems(Context context) {
        return ResourceStringLoader.create(context).applyEntries(context, getEntries());
    }
}
