/*
 * Replaces the class scan inside ARouter's ClassUtils under Robolectric with a look through the
 * class path. Every directory or jar that the class loader holds for the package is listed. The
 * top-level .class files in it become fully qualified class names, returned sorted and without
 * duplicates.
 */
package com.tellato.txmedia.android;

import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Under Robolectric there is no dex for ARouter's ClassUtils to scan, so the route classes
 * (arouter-api's own and the ones scripts/arouter-routes.sh generates) are listed from the class
 * path instead. Needs @Config(instrumentedPackages = "com.alibaba.android.arouter.utils").
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils")
public class ShadowRouteScan {

    @Implementation
    protected static Set<String> getFileNameByPackageName(Context context, String packageName)
            throws IOException {
        // A TreeSet keeps the names sorted and merges a class that appears under several roots.
        Set<String> names = new TreeSet<>();
        String dir = packageName.replace('.', '/');
        // getResources returns every class-path root that holds this directory, so a package
        // spread over test output, main output and jars is covered in full.
        Enumeration<URL> roots = ShadowRouteScan.class.getClassLoader().getResources(dir);
        while (roots.hasMoreElements()) {
            URL url = roots.nextElement();
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(url.getPath()).list();
                // list() gives null when the path is not a readable directory. That case is
                // treated as empty.
                for (String f : files == null ? new String[0] : files) {
                    // Strips the six characters of ".class", so "Foo.class" becomes "Foo". Nested
                    // classes such as Foo$1 are kept.
                    if (f.endsWith(".class")) names.add(packageName + "." + f.substring(0, f.length() - 6));
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    String n = e.nextElement().getName();
                    // Only entries directly in the package directory are kept. For dir "a/b", the
                    // entry "a/b/c/X.class" has a slash after position 4 and is skipped as a
                    // subpackage.
                    if (n.startsWith(dir + "/") && n.endsWith(".class") && n.indexOf('/', dir.length() + 1) < 0) {
                        names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
        return names;
    }
}
