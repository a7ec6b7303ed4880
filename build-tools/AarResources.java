/*
 * Prepares Android resources and library classes for a plain JVM build, driven by --key value
 * arguments. main fills the static option map and the aapt command first, and every later helper
 * reads them. Library archives are unpacked and patched, a supplementary framework package is
 * built, aapt is run once over the app and library resources, R sources are written per package,
 * and library jars are copied into the class output directories. The unpacking, the stub build,
 * the aapt step and the class copying are each skipped when their stamp or output is at least as
 * new as their inputs. Any failure prints an error and exits the JVM with status 1.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Android resource step of the Maven build (run by exec-maven-plugin in generate-sources as
 * "java build-tools/AarResources.java --key value ...", JDK 11+ single-file source launch).
 *
 * 1. Unzips every AAR resolved by Maven (lists written by dependency:build-classpath).
 * 2. Rewrites the few aapt2-only constructs in library res/ so Debian's aapt (v1) accepts them.
 * 3. Builds a tiny "android" stub package holding the public framework resources of API 30..35
 *    (names + IDs read from android.R in the android-all jar) that are missing from Debian's
 *    framework-res.apk (API 29), e.g. attr/lStar used by androidx.core >= 1.7.
 * 4. Runs aapt once: app res first (highest priority), then every library res as overlay,
 *    generating R.java for the app package and every library package (--extra-packages),
 *    and the resource apk that Robolectric loads.
 * 5. Explodes the classes.jar (+ libs/*.jar) of compile/runtime AARs into target/classes and of
 *    test-only AARs into target/test-classes, so javac and surefire see them.
 * 6. Writes com/android/tools/test_config.properties (Robolectric build-system API) into
 *    target/test-classes.
 */
public class AarResources {

    /**
     * Option values keyed by name without the leading dashes. main fills the map once, and req and
     * the getOrDefault calls read it.
     */
    static Map<String, String> opt = new HashMap<>();
    /**
     * Command used for every aapt run. It is set in main before the framework stub or the package
     * step calls it.
     */
    static String aapt;

    public static void main(String[] args) throws Exception {
        // Arguments are taken in pairs, so a trailing unpaired argument is ignored. A repeated key
        // keeps its last value. Only a leading "--" is stripped, so "--r-dir x" is stored under
        // "r-dir".
        for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        long t0 = System.currentTimeMillis();
        // req exits when the option is absent, so basedir and target are set from here on.
        Path basedir = Paths.get(req("basedir")).toAbsolutePath();
        Path target = Paths.get(req("target")).toAbsolutePath();
        aapt = opt.getOrDefault("aapt", "aapt");
        Path framework = Paths.get(opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk"));
        Path manifest = basedir.resolve(opt.getOrDefault("manifest", "src/main/AndroidManifest.xml"));
        Path appRes = basedir.resolve(opt.getOrDefault("res", "src/main/res"));
        Path appAssets = basedir.resolve(opt.getOrDefault("assets", "src/main/assets"));
        // Unlike manifest, res and assets, the output paths are not resolved against basedir, so a
        // relative override is taken relative to the working directory.
        Path classesDir = Paths.get(opt.getOrDefault("classes", target.resolve("classes").toString()));
        Path testClassesDir = Paths.get(opt.getOrDefault("test-classes", target.resolve("test-classes").toString()));
        Path rDir = Paths.get(opt.getOrDefault("r-dir", target.resolve("generated-sources/r").toString()));
        Path resApk = Paths.get(opt.getOrDefault("resource-apk", target.resolve("resources.ap_").toString()));
        Path work = target.resolve("android");

        // Both the stub build and the main aapt run link against this apk, so it is checked before
        // any work starts.
        if (!Files.isRegularFile(framework))
            fail(framework + " not found: apt-get install aapt android-framework-res");

        List<Path> mainAars = readClasspathFile(Paths.get(req("main-aars")));
        List<Path> testAars = new ArrayList<>(readClasspathFile(Paths.get(req("test-aars"))));
        // An AAR that appears on both lists is handled only as a main dependency. It is unpacked
        // once, and its classes go to classes rather than test-classes.
        testAars.removeAll(mainAars);

        // --- 1. unzip + sanitize AARs ------------------------------------------------------
        List<Lib> libs = new ArrayList<>();
        // Main libraries come first in libs and keep the order of the classpath file. That order
        // later sets the overlay priority of the -S arguments.
        for (Path aar : mainAars) libs.add(unpack(aar, work.resolve("aars"), false));
        for (Path aar : testAars) libs.add(unpack(aar, work.resolve("aars"), true));

        // --- 2. framework stub (API 30..35 public resources) ---------------------------------
        Path stubApk = buildFrameworkStub(Paths.get(req("android-all")), framework, work.resolve("framework-stub"));

        // --- 3. aapt ---------------------------------------------------------------------------
        List<Path> inputs = new ArrayList<>(List.of(manifest, stubApk, framework));
        inputs.addAll(mainAars);
        // Test-only AARs are not inputs here because their resources never reach aapt. newest
        // ignores paths that do not exist, so a missing file counts as 0.
        long newestInput = newest(inputs);
        // newestInTree also counts directory times, so adding or removing a file counts as a
        // change on file systems that update the directory's time.
        if (Files.isDirectory(appRes)) newestInput = Math.max(newestInput, newestInTree(appRes));
        if (Files.isDirectory(appAssets)) newestInput = Math.max(newestInput, newestInTree(appAssets));
        Path rStamp = rDir.resolve(".stamp");
        // The stamp and the apk must both be at least as new as every input, and a missing one
        // forces a full rerun. Example: a layout edited at 1000 ms against a stamp from 900 ms
        // takes the else branch.
        if (Files.exists(resApk) && Files.exists(rStamp)
                && Files.getLastModifiedTime(rStamp).toMillis() >= newestInput
                && Files.getLastModifiedTime(resApk).toMillis() >= newestInput) {
            log("resources up to date");
        } else {
            // The old R sources and the old stamp are removed together. A package that lost its
            // symbols therefore leaves no stale R.java behind.
            deleteTree(rDir);
            Files.createDirectories(rDir);
            Files.createDirectories(resApk.getParent());
            Path aaptJ = work.resolve("aapt-r");   // aapt only writes R.txt together with -J; its R.java is not used
            deleteTree(aaptJ);
            Files.createDirectories(aaptJ);
            // -m places output under package directories, and --auto-add-overlay lets an overlay
            // add resources the app lacks. --output-text-symbols writes R.txt into work, which the
            // symbol step reads as work/R.txt.
            List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                    "--no-version-vectors", "-M", manifest.toString(),
                    "-I", framework.toString(), "-I", stubApk.toString(),
                    "-J", aaptJ.toString(), "--output-text-symbols", work.toString(), "-F", resApk.toString()));
            if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
            if (Files.isDirectory(appAssets)) { cmd.add("-A"); cmd.add(appAssets.toString()); }
            // Test-only libraries and AARs without a res folder are left out of the packaged
            // resources.
            for (Lib lib : libs)   // first -S wins: app, then libraries in Maven (declaration) order
                if (!lib.test && lib.res != null) { cmd.add("-S"); cmd.add(lib.res.toString()); }
            run(cmd, work.resolve("aapt.log"));

            // R classes: the app's R gets every symbol (like aapt/AGP with transitive R); each library
            // package gets the symbols listed in its own R.txt, with the final IDs (as AGP does).
            Map<String, String> appSymbols = readSymbols(work.resolve("R.txt"));
            String appPackage = manifestPackage(manifest);
            Map<String, Map<String, String>> byPackage = new LinkedHashMap<>();
            byPackage.put(appPackage, appSymbols);
            // Counts library symbols that have no line in the app's R.txt. These are reported in
            // the log but not emitted.
            int missing = 0;
            for (Lib lib : libs) {
                Path rtxt = lib.dir.resolve("R.txt");
                // The loop skips test libraries (their resources were not packaged), libraries
                // without a manifest package, and libraries sharing the app package, which the
                // full app R already covers. It also skips libraries that have no R.txt.
                if (lib.test || lib.pkg == null || lib.pkg.equals(appPackage) || !Files.exists(rtxt)) continue;
                Map<String, String> wanted = readSymbols(rtxt);
                if (wanted.isEmpty()) continue;
                // A TreeMap keeps each package's symbols sorted. computeIfAbsent merges two
                // libraries that declare the same package into one R class.
                Map<String, String> out = byPackage.computeIfAbsent(lib.pkg, k -> new TreeMap<>());
                for (String key : wanted.keySet()) {
                    // The library's R.txt only chooses which symbols to expose; the line with the
                    // final ID comes from the app's R.txt. Example: the library lists "int attr
                    // bar 0x7f010000", but the merged table assigned 0x7f010042, so the library R
                    // gets 0x7f010042.
                    String line = appSymbols.get(key);
                    if (line != null) out.put(key, line); else missing++;
                }
            }
            for (Map.Entry<String, Map<String, String>> e : byPackage.entrySet()) writeR(e.getKey(), e.getValue(), rDir);
            // The stamp is written only after every R.java exists. An aapt failure exits before
            // this point, so the next build reruns the step.
            Files.write(rStamp, new byte[0]);
            log("aapt: " + resApk + "; R classes for " + byPackage.size() + " packages"
                    + (missing > 0 ? " (" + missing + " library symbols without a resource were skipped)" : ""));
        }

        // --- 4. library classes onto the compile / test classpath ------------------------------
        for (Lib lib : libs) explodeClasses(lib, lib.test ? testClassesDir : classesDir);

        // --- 5. Robolectric build-system API --------------------------------------------------
        Path props = testClassesDir.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        String content = "# written by build-tools/AarResources.java\n"
                + "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + resApk + "\n"
                + "android_custom_package=" + manifestPackage(manifest) + "\n";
        // The properties file is rewritten only when its text differs, so an unchanged build
        // leaves the file and its modification time untouched.
        if (!Files.exists(props) || !new String(Files.readAllBytes(props), StandardCharsets.UTF_8).equals(content))
            Files.write(props, content.getBytes(StandardCharsets.UTF_8));
        log("done in " + (System.currentTimeMillis() - t0) + " ms");
    }

    // ------------------------------------------------------------------------------------------

    static final class Lib {
        /**
         * dir is the unpack directory. res is null when the AAR has no res folder, pkg is null
         * when its manifest is missing or has no package attribute, and test marks AARs found only
         * on the test classpath.
         */
        Path dir, res; String pkg; boolean test;
    }

    static Lib unpack(Path aar, Path aarsDir, boolean test) throws IOException {
        Lib lib = new Lib();
        lib.test = test;
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        lib.dir = aarsDir.resolve(name);
        Path stamp = lib.dir.resolve(".unpacked");
        if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
            deleteTree(lib.dir);
            unzip(aar, lib.dir, e -> true);
            if (Files.isDirectory(lib.dir.resolve("res"))) sanitize(lib.dir.resolve("res"));
            // The stamp is written after sanitizing, so an interrupted run extracts again next
            // time.
            Files.write(stamp, new byte[0]);
        }
        if (Files.isDirectory(lib.dir.resolve("res"))) lib.res = lib.dir.resolve("res");
        Path m = lib.dir.resolve("AndroidManifest.xml");
        if (Files.exists(m)) lib.pkg = manifestPackage(m);
        return lib;
    }

    // --- aapt2 -> aapt1 rewrites ------------------------------------------------------------
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Matches only an empty or self-closing <id name="..">; an <id> with text content is left
     * unchanged.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]*)\"\\s*(/>|>\\s*</id>)");
    /**
     * Matches a self-closing <attr> whose name has the android: prefix. Group 1 holds its
     * attribute text without the closing "/>". An <attr> with child elements does not match.
     */
    static final Pattern ANDROID_ATTR_WITH_FORMAT = Pattern.compile("<attr\\s+([^>]*?name=\"android:[^\"]*\"[^>]*?)/>");
    /**
     * The leading whitespace is part of the match, so removing the format leaves no doubled
     * spaces.
     */
    static final Pattern FORMAT_ATTR = Pattern.compile("\\s*format=\"[^\"]*\"");
    /**
     * Matches a dimen whose whole value is a number followed by % or %p, for example "50%" or
     * "-12.5%p".
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");

    /**
     * The first pass collects macro definitions from every values folder, so any file in this res
     * tree can use a macro defined in another. The second pass rewrites each XML file and writes
     * it back only if its text changed. When two files define the same macro name, the one visited
     * later in the walk wins.
     */
    static void sanitize(Path res) throws IOException {
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        for (Path p : xmls) {
            // Only files whose direct parent directory starts with "values" (such as values or
            // values-night) are scanned for definitions.
            if (!p.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(read(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path p : xmls) {
            String s = read(p), o = s;
            boolean values = p.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // aapt2 <macro> is compile-time substitution: expand it, then drop the definitions
                s = MACRO.matcher(s).replaceAll("");
                // aapt2 shorthand <id name=".."/> -> <item type="id" name=".."/>
                s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                // aapt1 refuses to redeclare the format of a framework attr inside <declare-styleable>
                Matcher m = ANDROID_ATTR_WITH_FORMAT.matcher(s);
                StringBuffer sb = new StringBuffer();
                // Each match is rebuilt with every format="..." removed, and quoteReplacement
                // keeps any $ or backslash in the attribute text literal. Example: <attr
                // name="android:textColor" format="color"/> becomes <attr
                // name="android:textColor"/>.
                while (m.find())
                    m.appendReplacement(sb, Matcher.quoteReplacement("<attr " + FORMAT_ATTR.matcher(m.group(1)).replaceAll("").trim() + "/>"));
                m.appendTail(sb);
                s = sb.toString();
                // aapt1: "Fraction types not allowed" in <dimen>
                s = FRACTION_DIMEN.matcher(s).replaceAll("<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
            } else {
                // aapt1 needs @+id for ids that are referenced before they are declared in the file
                s = s.replace("\"@id/", "\"@+id/");
            }
            // References are expanded in every XML file, layouts included, after the values files
            // have lost their definitions. The expansion is skipped when this library defines no
            // macros.
            if (!macros.isEmpty()) s = expandMacros(s, macros, 0);
            if (!s.equals(o)) Files.write(p, s.getBytes(StandardCharsets.UTF_8));
        }
    }

    static String expandMacros(String s, Map<String, String> macros, int depth) {
        if (depth > 10) return s;
        Matcher m = MACRO_REF.matcher(s);
        StringBuffer sb = new StringBuffer();
        boolean any = false;
        while (m.find()) {
            String v = macros.get(m.group(1));
            if (v == null) { m.appendReplacement(sb, Matcher.quoteReplacement(m.group(0))); continue; }
            any = true;
            m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        return any ? expandMacros(sb.toString(), macros, depth + 1) : s;
    }

    // --- framework stub --------------------------------------------------------------------------
    static Path buildFrameworkStub(Path androidAll, Path framework, Path dir) throws Exception {
        Path apk = dir.resolve("framework-stub.apk");
        // An existing stub is reused when it is at least as new as both the android-all jar and
        // framework-res.
        if (Files.exists(apk) && Files.getLastModifiedTime(apk).toMillis() >= newest(List.of(androidAll, framework)))
            return apk;
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        // names already in framework-res.apk (API 29)
        Set<String> have = new HashSet<>();
        // Parses dump lines of the form "spec resource 0x... android:type/name:" into keys
        // "type/name". Dots become underscores to match android.R field names, so style
        // Theme.Material becomes style/Theme_Material.
        Pattern spec = Pattern.compile("^\\s*spec resource 0x[0-9a-f]+ android:([a-z]+)/([^:]+):");
        for (String line : runCapture(List.of(aapt, "dump", "resources", framework.toString()))) {
            Matcher m = spec.matcher(line);
            if (m.find()) have.add(m.group(1) + "/" + m.group(2).replace('.', '_'));
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int count = 0;
        // The null parent makes the lookup resolve android.R from the jar rather than from this
        // program's classpath.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            Class<?> r = Class.forName("android.R", false, cl);
            for (Class<?> c : r.getDeclaredClasses()) {
                String type = c.getSimpleName();
                // styleable holds attribute arrays and indices rather than resources with their
                // own IDs, so the whole class is skipped.
                if (type.equals("styleable")) continue;
                List<Field> fields = new ArrayList<>();
                Map<Integer, Integer> typeBytes = new HashMap<>();
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                    fields.add(f);
                    // Counts fields per type byte, which is bits 16 to 23 of the ID. Example:
                    // (0x01010001 >> 16) & 0xff = 0x01.
                    typeBytes.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
                }
                // flagged (not yet finalized) APIs live in staging ranges such as 0x01b7xxxx: skip them
                int mainTypeByte = typeBytes.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(-1);
                for (Field f : fields) {
                    if (((f.getInt(null) >> 16) & 0xff) != mainTypeByte) continue;
                    // The key has the same "type/name" shape as the keys built from the dump
                    // above.
                    if (have.contains(type + "/" + f.getName())) continue;
                    // Style field names carry underscores where the resource name has dots, so the
                    // dots are restored.
                    String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    String def = stubDefinition(type, name);
                    if (def == null) continue;
                    // The public entry pins the resource to the same ID that android.R assigns it.
                    xml.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, f.getInt(null)));
                    xml.append("  ").append(def).append('\n');
                    count++;
                }
            }
        }
        xml.append("</resources>\n");
        Files.write(dir.resolve("res/values/public.xml"), xml.toString().getBytes(StandardCharsets.UTF_8));
        // The package is "android", so the stub's resources are referenced like framework ones, as
        // android:type/name.
        Files.write(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n".getBytes(StandardCharsets.UTF_8));
        run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), dir.resolve("aapt.log"));
        log("framework stub: " + count + " public resources of API 30+ added");
        return apk;
    }

    /**
     * Returns a placeholder definition for the type. null means there is no placeholder, and the
     * caller then emits neither a public entry nor a definition.
     */
    static String stubDefinition(String type, String name) {
        switch (type) {
            // the real format is unknown here: accept every scalar form (enum/flag names are not accepted)
            case "attr": return "<attr name=\"" + name + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>";
            case "style": return "<style name=\"" + name + "\"/>";
            case "color": return "<color name=\"" + name + "\">#00000000</color>";
            case "drawable": return "<drawable name=\"" + name + "\">#00000000</drawable>";
            case "string": return "<string name=\"" + name + "\"></string>";
            case "id": return "<item type=\"id\" name=\"" + name + "\"/>";
            case "bool": return "<bool name=\"" + name + "\">false</bool>";
            case "dimen": return "<dimen name=\"" + name + "\">0dp</dimen>";
            case "integer": return "<integer name=\"" + name + "\">0</integer>";
            case "array": return "<array name=\"" + name + "\"/>";
            default: log("framework stub: skipping " + type + "/" + name); return null;
        }
    }

    // --- R.txt -> R.java ---------------------------------------------------------------------------
    /** R.txt line "int[] styleable Foo { 0x.. }" / "int attr bar 0x7f.." keyed by "styleable Foo" / "attr bar". */
    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        Map<String, String> m = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt, StandardCharsets.UTF_8)) {
            String[] f = line.trim().split("\\s+", 4);
            if (f.length < 4) continue;
            m.put(f[1] + " " + f[2], line.trim());
        }
        return m;
    }

    /**
     * Groups lines by their second token, the resource type, and sorts the type classes by name.
     * Each line becomes one field. Example: "int attr bar 0x7f010000" gives "public static final
     * int bar = 0x7f010000;" in class attr, and "int[] styleable Foo { 0x7f010000 }" gives an
     * int[] field with an array initializer.
     */
    static void writeR(String pkg, Map<String, String> symbols, Path rDir) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : symbols.values()) {
            // The same four-token split as in readSymbols applies, and every stored line already
            // passed its length check.
            String[] f = line.split("\\s+", 4);
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("        public static final ").append(f[0]).append(' ').append(f[2])
                    .append(" = ").append(f[3]).append(";\n");
        }
        StringBuilder sb = new StringBuilder("/* generated by build-tools/AarResources.java from aapt's R.txt */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            sb.append("    public static final class ").append(t.getKey()).append(" {\n        private ")
                    .append(t.getKey()).append("() {}\n").append(t.getValue()).append("    }\n");
        sb.append("}\n");
        // The output path mirrors the package, so com.example.lib goes to com/example/lib/R.java.
        Path f = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.write(f, sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    // --- classes -----------------------------------------------------------------------------------
    static void explodeClasses(Lib lib, Path outDir) throws IOException {
        // The stamp name includes a hash of the destination, so each destination has its own
        // stamp. The copy is redone when the stamp is missing, the destination is gone, or the AAR
        // was extracted again after the last copy.
        Path stamp = lib.dir.resolve(".classes-" + Integer.toHexString(outDir.toString().hashCode()));
        if (Files.exists(stamp) && Files.exists(outDir)
                && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(lib.dir.resolve(".unpacked"))) >= 0)
            return;
        List<Path> jars = new ArrayList<>();
        if (Files.exists(lib.dir.resolve("classes.jar"))) jars.add(lib.dir.resolve("classes.jar"));
        if (Files.isDirectory(lib.dir.resolve("libs")))
            try (Stream<Path> s = Files.list(lib.dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
        // Manifests, module descriptors and jar signature files are kept out of the shared output
        // directory.
        for (Path jar : jars)
            unzip(jar, outDir, e -> !e.equals("META-INF/MANIFEST.MF") && !e.endsWith("module-info.class")
                    && !e.matches("META-INF/[^/]*\\.(SF|RSA|DSA|EC)"));
        Files.write(stamp, new byte[0]);
    }

    // --- helpers ---------------------------------------------------------------------------------
    static String manifestPackage(Path manifest) throws IOException {
        // DOTALL lets the manifest tag span lines. The package attribute must be preceded by
        // whitespace inside the <manifest ...> start tag, and null is returned when it is absent.
        Matcher m = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(read(manifest));
        return m.find() ? m.group(1) : null;
    }

    /**
     * The text is split on the platform path separator (':' on Unix). Blank entries are dropped,
     * and an empty file gives an empty list.
     */
    static List<Path> readClasspathFile(Path f) throws IOException {
        String s = read(f).trim();
        if (s.isEmpty()) return new ArrayList<>();
        return Arrays.stream(s.split(File.pathSeparator)).map(String::trim).filter(x -> !x.isEmpty())
                .map(Paths::get).collect(Collectors.toList());
    }

    interface EntryFilter { boolean accept(String name); }

    /**
     * Each accepted entry is written under dest and replaces any existing file. Parent directories
     * are created on demand because archives may omit directory entries. An entry whose normalized
     * path falls outside dest stops extraction with an IOException, and entries written before it
     * remain.
     */
    static void unzip(Path zip, Path dest, EntryFilter filter) throws IOException {
        Path root = dest.toAbsolutePath().normalize();
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (!filter.accept(e.getName())) continue;
                Path p = root.resolve(e.getName()).normalize();
                if (!p.startsWith(root)) throw new IOException("bad zip entry " + e.getName());
                if (e.isDirectory()) { Files.createDirectories(p); continue; }
                Files.createDirectories(p.getParent());
                Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String read(Path p) throws IOException { return new String(Files.readAllBytes(p), StandardCharsets.UTF_8); }

    /**
     * Returns the latest modification time among the existing paths, or 0 when none of them exist.
     */
    static long newest(List<Path> files) throws IOException {
        long t = 0;
        for (Path p : files) if (Files.exists(p)) t = Math.max(t, Files.getLastModifiedTime(p).toMillis());
        return t;
    }

    /**
     * The walk includes the directory itself and its subdirectories. A time that cannot be read
     * counts as 0.
     */
    static long newestInTree(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.mapToLong(p -> { try { return Files.getLastModifiedTime(p).toMillis(); } catch (IOException e) { return 0; } })
                    .max().orElse(0);
        }
    }

    /**
     * Reverse ordering puts every child path before its parent, so each directory is empty by the
     * time it is deleted.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    /**
     * The log starts with the command line, and the process output is appended after it. On
     * failure up to 60 filtered lines go to stderr before exiting. On success up to 20 filtered
     * lines are logged.
     */
    static void run(List<String> cmd, Path logFile) throws IOException, InterruptedException {
        Files.createDirectories(logFile.getParent());
        Files.write(logFile, (String.join(" ", cmd) + "\n").getBytes(StandardCharsets.UTF_8));
        Process p;
        try {
            p = new ProcessBuilder(cmd).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.appendTo(logFile.toFile())).start();
        } catch (IOException e) {
            fail("cannot run " + cmd.get(0) + " (" + e.getMessage() + "): apt-get install aapt android-framework-res");
            // fail exits the JVM, but the compiler does not know that; the return keeps p
            // definitely assigned afterwards.
            return;
        }
        int rc = p.waitFor();
        // aapt is very chatty ("ResourceType W ..." lines caused by the stub package); show the rest
        List<String> interesting = Files.readAllLines(logFile, StandardCharsets.UTF_8).stream().skip(1)
                .filter(l -> !l.contains("ResourceType W") && !l.contains("Package not found for resource #01")
                        && !l.isBlank())
                .collect(Collectors.toList());
        if (rc != 0) {
            interesting.stream().limit(60).forEach(l -> System.err.println("[aapt] " + l));
            fail(cmd.get(0) + " failed with exit code " + rc + " (full log: " + logFile + ")");
        }
        interesting.stream().limit(20).forEach(l -> log("[aapt] " + l));
    }

    /**
     * stderr is discarded. All of stdout is read before waitFor, so a full pipe buffer cannot
     * block the child process.
     */
    static List<String> runCapture(List<String> cmd) throws IOException, InterruptedException {
        Process p;
        try {
            p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        } catch (IOException e) {
            fail("cannot run " + cmd.get(0) + " (" + e.getMessage() + "): apt-get install aapt android-framework-res");
            return null;
        }
        List<String> lines;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            lines = r.lines().collect(Collectors.toList());
        }
        if (p.waitFor() != 0) fail(String.join(" ", cmd) + " failed");
        return lines;
    }

    static String req(String k) {
        String v = opt.get(k);
        // fail exits the JVM, so this method returns only non-null values.
        if (v == null) fail("missing --" + k);
        return v;
    }

    static void log(String s) { System.out.println("[aar-resources] " + s); }

    /**
     * Exits with status 1 so the calling build sees the step fail.
     */
    static void fail(String s) { System.err.println("[aar-resources] ERROR: " + s); System.exit(1); }
}
