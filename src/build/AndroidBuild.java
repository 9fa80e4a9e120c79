import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The Android part of a Maven build, without Gradle or the Android SDK. A single-file Java program
 * ({@code java AndroidBuild.java key=value ...}), run by exec-maven-plugin in generate-sources. It
 *
 * <ol>
 *   <li>unzips the aars listed, in Maven's dependency order, in {@code aarDir/main.txt} and {@code aarDir/test.txt}
 *       (written by dependency:build-classpath) into {@code aarDir/main/NAME} and {@code aarDir/test/NAME};
 *   <li>extracts their classes.jar and libs/*.jar into {@code classesDir} (test-only aars: {@code testClassesDir}),
 *       the one folder that kotlinc, javac and surefire all put on their class paths (see {@link #fixClassVersion});
 *   <li>builds the framework extras package ({@code extrasDir}: attributes newer than Debian's framework-res.apk);
 *   <li>copies each main aar's res/ into {@code workDir/res/NAME}, rewriting what Debian's aapt (v1) cannot read
 *       in resources made by aapt2 (see {@link #sanitize});
 *   <li>runs aapt on the app's res/ plus those folders as overlays (first = highest priority): the app's R.java
 *       into {@code genDir}, the binary resources apk that Robolectric loads ({@code apkOut}) and R.txt;
 *   <li>writes an R class, with the app's ids, for every aar package whose R.txt lists symbols (just those
 *       symbols) and for each of {@code extraPackages} (all symbols). A package that already has an R.java in
 *       one of {@code srcDirs} gets none.
 * </ol>
 *
 * Keys: manifest, resDir, assetsDir (optional), srcDirs (comma separated, optional), extraPackages (colon
 * separated, optional), aarDir, classesDir, testClassesDir, workDir, genDir, apkOut, framework (comma separated
 * apks), extrasDir (optional), aapt (default "aapt").
 */
public class AndroidBuild {

    public static void main(String[] args) throws Exception {
        Map<String, String> o = new LinkedHashMap<>();
        for (String a : args) {
            int eq = a.indexOf('=');
            if (eq < 0) throw new IllegalArgumentException("expected key=value, got " + a);
            o.put(a.substring(0, eq), a.substring(eq + 1).trim());
        }
        Path aarDir = path(o, "aarDir");
        Path work = path(o, "workDir");
        Path gen = path(o, "genDir");
        Path apk = path(o, "apkOut");
        String aapt = o.getOrDefault("aapt", "aapt");

        List<Path> mainAars = unpack(aarDir.resolve("main.txt"), aarDir.resolve("main"), path(o, "classesDir"));
        unpack(aarDir.resolve("test.txt"), aarDir.resolve("test"), path(o, "testClassesDir"));

        deleteTree(work);
        deleteTree(gen);
        Files.createDirectories(work.resolve("res"));
        Files.createDirectories(gen);
        Files.createDirectories(apk.toAbsolutePath().getParent());

        List<String> frameworks = new ArrayList<>();
        String extras = o.getOrDefault("extrasDir", "");
        if (!extras.isEmpty()) {
            Path extrasApk = work.resolve("framework-extras.apk");
            run(List.of(aapt, "package", "-f", "-x", "-M", extras + "/AndroidManifest.xml", "-S", extras + "/res",
                    "-F", extrasApk.toString()), work.resolve("extras.log"));
            // first: aapt sizes each type of package 0x01 from the first apk it is given
            frameworks.add(extrasApk.toString());
        }
        for (String f : o.get("framework").split(",")) {
            if (!Files.isRegularFile(Paths.get(f.trim()))) throw new IllegalStateException("framework not found: " + f);
            frameworks.add(f.trim());
        }

        Map<String, Path> libraryR = new LinkedHashMap<>(); // package -> the aar's R.txt (null: all symbols)
        for (String p : o.getOrDefault("extraPackages", "").split(":")) if (!p.isBlank()) libraryR.put(p.trim(), null);
        List<String> overlays = new ArrayList<>();
        Map<String, Integer> rewrites = new TreeMap<>();
        for (Path aar : mainAars) {
            // an R class only for aars whose R.txt lists symbols: the others' classes never read R
            Path rTxt = aar.resolve("R.txt");
            if (Files.isRegularFile(rTxt) && Files.size(rTxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(aar.resolve("AndroidManifest.xml")));
                if (m.find() && !libraryR.containsKey(m.group(1))) libraryR.put(m.group(1), rTxt);
            }
            Path res = aar.resolve("res");
            if (Files.isDirectory(res) && !isEmpty(res)) {
                Path copy = work.resolve("res").resolve(aar.getFileName().toString());
                copyRes(res, copy, rewrites);
                overlays.add(copy.toString());
            }
        }
        Set<String> checkedIn = new LinkedHashSet<>();
        for (String dir : o.getOrDefault("srcDirs", "").split(",")) {
            if (dir.isBlank()) continue;
            for (String p : libraryR.keySet()) {
                if (Files.isRegularFile(Paths.get(dir.trim(), p.replace('.', '/'), "R.java"))) checkedIn.add(p);
            }
        }
        libraryR.keySet().removeAll(checkedIn);

        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "-M", o.get("manifest")));
        String resDir = o.getOrDefault("resDir", "");
        if (!resDir.isEmpty() && Files.isDirectory(Paths.get(resDir))) { cmd.add("-S"); cmd.add(resDir); }
        for (String s : overlays) { cmd.add("-S"); cmd.add(s); }
        String assets = o.getOrDefault("assetsDir", "");
        if (!assets.isEmpty() && Files.isDirectory(Paths.get(assets))) { cmd.add("-A"); cmd.add(assets); }
        for (String f : frameworks) { cmd.add("-I"); cmd.add(f); }
        cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", work.toString(), "-F", apk.toString()));
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        int warnings = run(cmd, work.resolve("aapt.log"));

        Map<String, String> symbols = readSymbols(work.resolve("R.txt"));
        int missing = 0;
        for (Map.Entry<String, Path> e : libraryR.entrySet()) missing += writeR(e.getKey(), e.getValue(), symbols, gen);
        System.out.println("aapt: app res + " + overlays.size() + " aar res folders (of " + mainAars.size() + " aars), "
                + libraryR.size() + " library R classes" + (checkedIn.isEmpty() ? "" : " (none for checked-in " + checkedIn + ")")
                + (missing == 0 ? "" : ", " + missing + " library symbols not in the app")
                + ", rewrites " + rewrites + ", " + warnings + " warnings in " + work.resolve("aapt.log") + " -> " + apk);
    }

    // ---------------------------------------------------------------- R classes

    /** R.txt lines, "int[] styleable X { 0x.., .. }" or "int attr x 0x7f..", keyed by "class name". */
    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        Map<String, String> symbols = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] f = line.trim().split(" ", 4);
            if (f.length == 4) symbols.put(f[1] + " " + f[2], line.trim());
        }
        return symbols;
    }

    /** Writes package.R with the app's ids of the symbols listed in rTxt (all symbols if rTxt is null). */
    static int writeR(String pkg, Path rTxt, Map<String, String> symbols, Path gen) throws IOException {
        Iterable<String> keys = rTxt == null ? symbols.keySet() : readSymbols(rTxt).keySet();
        Map<String, StringBuilder> classes = new TreeMap<>();
        int missing = 0;
        for (String key : keys) {
            String line = symbols.get(key);
            if (line == null) { missing++; continue; }
            String[] f = line.split(" ", 4); // type, class, name, value
            String value = f[0].equals("int[]") ? "{ " + f[3].replaceAll("^\\{\\s*|\\s*}$", "") + " }" : f[3];
            classes.computeIfAbsent(f[1], c -> new StringBuilder())
                    .append("    public static final ").append(f[0]).append(' ').append(f[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder java = new StringBuilder("/* Written by src/build/AndroidBuild.java from aapt's R.txt. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n");
        classes.forEach((c, body) -> java.append("  public static final class ").append(c).append(" {\n").append(body).append("  }\n"));
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, java.append("}\n"));
        return missing;
    }

    // ---------------------------------------------------------------- aapt2-only syntax -> aapt syntax

    /** {@code <id name="x"/>}: aapt only knows {@code <item type="id" name="x"/>} (activity, lifecycle, savedstate ...). */
    static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
    /** A framework attr named again with a format in a declare-styleable (constraintlayout 2.x): aapt reads it as
        a second definition, "Attribute "android:translationX" has already been defined". */
    static final Pattern ANDROID_ATTR_FORMAT_1 = Pattern.compile("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\\s*/>");
    static final Pattern ANDROID_ATTR_FORMAT_2 = Pattern.compile("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"\\s*/>");

    static String sanitize(String xml, boolean valuesFolder, Map<String, Integer> rewrites) {
        String s = xml;
        if (valuesFolder) {
            s = replace(s, ID_TAG, "<item type=\"id\" name=\"$1\"/>", "id-tag", rewrites);
            s = replace(s, ANDROID_ATTR_FORMAT_1, "<attr name=\"$1\"/>", "android-attr-format", rewrites);
            s = replace(s, ANDROID_ATTR_FORMAT_2, "<attr name=\"$1\"/>", "android-attr-format", rewrites);
        } else if (s.contains("\"@id/")) {
            // aapt2 resolves @id/x declared later (or in another file) as @+id/x; aapt does not:
            // "No resource found that matches the given name (at 'checkedButton' with value '@id/...')"
            s = s.replace("\"@id/", "\"@+id/");
            rewrites.merge("at-id", 1, Integer::sum);
        }
        return s;
    }

    static String replace(String s, Pattern p, String replacement, String kind, Map<String, Integer> rewrites) {
        Matcher m = p.matcher(s);
        if (!m.find()) return s;
        rewrites.merge(kind, 1, Integer::sum);
        return m.replaceAll(replacement);
    }

    static void copyRes(Path from, Path to, Map<String, Integer> rewrites) throws IOException {
        Files.walkFileTree(from, new SimpleFileVisitor<>() {
            @Override
            public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException {
                Files.createDirectories(to.resolve(from.relativize(dir).toString()));
                return FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
                Path target = to.resolve(from.relativize(file).toString());
                if (file.toString().endsWith(".xml")) {
                    boolean values = file.getParent().getFileName().toString().startsWith("values");
                    String xml = Files.readString(file, StandardCharsets.UTF_8);
                    Files.writeString(target, sanitize(xml, values, rewrites), StandardCharsets.UTF_8);
                } else {
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                }
                return FileVisitResult.CONTINUE;
            }
        });
    }

    // ---------------------------------------------------------------- aars and their classes

    /**
     * Unzips each .aar of a path list (a:b:c) into root/NAME and its jars into classes, unless a stamp newer than
     * the aar says that was done; returns the folders in order.
     */
    static List<Path> unpack(Path list, Path root, Path classes) throws IOException {
        List<Path> dirs = new ArrayList<>();
        Files.createDirectories(root);
        if (!Files.isRegularFile(list)) return dirs;
        for (String entry : Files.readString(list).trim().split(":")) {
            if (!entry.endsWith(".aar")) continue;
            Path aar = Paths.get(entry);
            Path dest = root.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
            Path stamp = dest.resolve(".unpacked");
            if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0
                    || !Files.isDirectory(classes)) {
                deleteTree(dest);
                try (InputStream in = Files.newInputStream(aar)) {
                    unzip(in, dest, false);
                }
                List<Path> jars = new ArrayList<>(List.of(dest.resolve("classes.jar")));
                if (Files.isDirectory(dest.resolve("libs"))) {
                    try (Stream<Path> s = Files.list(dest.resolve("libs"))) {
                        s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                    }
                }
                for (Path jar : jars) {
                    if (!Files.isRegularFile(jar)) continue;
                    try (InputStream in = Files.newInputStream(jar)) {
                        unzip(in, classes, true);
                    }
                }
                Files.writeString(stamp, aar + "\n");
            }
            dirs.add(dest);
        }
        return dirs;
    }

    static void unzip(InputStream in, Path dest, boolean classes) throws IOException {
        Path root = dest.toAbsolutePath().normalize();
        try (ZipInputStream z = new ZipInputStream(in)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String name = e.getName();
                if (classes && (name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class"))) continue;
                Path p = root.resolve(name).normalize();
                if (!p.startsWith(root)) throw new IOException("bad zip entry " + name);
                if (e.isDirectory()) {
                    Files.createDirectories(p);
                    continue;
                }
                Files.createDirectories(p.getParent());
                if (classes && name.endsWith(".class")) {
                    Files.write(p, fixClassVersion(z.readAllBytes()));
                } else {
                    try (OutputStream out = Files.newOutputStream(p)) {
                        z.transferTo(out);
                    }
                }
            }
        }
    }

    /**
     * Class files of version 51 (Java 7) that carry no StackMapTable, as shrinkers leave them for Android
     * ("-dontpreverify"), fail on the JVM: "VerifyError: Expecting a stackmap frame at branch target".
     * Marked as version 50 they are verified the old way, by type inference. Classes that use invokedynamic
     * or method handles (not possible in 50) are left as they are.
     */
    static byte[] fixClassVersion(byte[] b) {
        if (b.length < 10 || (b[0] & 0xff) != 0xca || ((b[6] & 0xff) << 8 | (b[7] & 0xff)) != 51) return b;
        int count = (b[8] & 0xff) << 8 | (b[9] & 0xff);
        int i = 10;
        for (int k = 1; k < count; k++) {
            int tag = b[i] & 0xff;
            switch (tag) {
                case 1: {
                    int len = (b[i + 1] & 0xff) << 8 | (b[i + 2] & 0xff);
                    if (new String(b, i + 3, len, StandardCharsets.ISO_8859_1).equals("StackMapTable")) return b;
                    i += 3 + len;
                    break;
                }
                case 3: case 4: case 9: case 10: case 11: case 12: i += 5; break;
                case 5: case 6: i += 9; k++; break;
                case 7: case 8: i += 3; break;
                default: return b; // 15, 16, 18: method handles, invokedynamic
            }
        }
        byte[] patched = b.clone();
        patched[7] = 50;
        return patched;
    }

    // ---------------------------------------------------------------- utilities

    /** Runs a command with its output in a log; on failure prints the log and exits. Returns the count of warnings. */
    static int run(List<String> cmd, Path log) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        int rc = p.waitFor();
        int warnings = 0;
        for (String line : Files.readAllLines(log)) {
            // noise of the extras package (see src/build/framework-extras): the ids are found all the same
            if (line.isBlank() || line.contains("is beyond type entryCount") || line.contains("entry count inconsistent")) continue;
            if (rc != 0) System.err.println(line);
            else if (line.toLowerCase().contains("warning")) warnings++;
        }
        if (rc != 0) {
            System.err.println("aapt failed (" + rc + "); command in " + log.getParent().resolve("aapt-command.txt") + ", log " + log);
            System.exit(rc);
        }
        return warnings;
    }

    static Path path(Map<String, String> o, String key) {
        String v = o.get(key);
        if (v == null || v.isBlank()) throw new IllegalArgumentException("missing " + key + "=...");
        return Paths.get(v);
    }

    static boolean isEmpty(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.findAny().isEmpty();
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : (Iterable<Path>) s.sorted((a, b) -> b.compareTo(a))::iterator) Files.delete(f);
        }
    }
}
