// Resource step of the Maven build (run by the JDK source launcher, JDK 17, no dependencies):
//   java tools/AndroidResources.java --manifest M --app-res DIR --lib-res-dir DIR --packages FILE
//        --android-all JAR --framework framework-res.apk --out DIR
// Copies the app's and the libraries' res/ folders, rewrites what Debian's aapt v1 rejects
// (logged in OUT/aapt/compat.log), builds a framework extension package with the public
// android.R ids of android-all missing from framework-res.apk, runs aapt (command in
// OUT/aapt/aapt.cmd) and writes R.java files (OUT/r), OUT/aapt/app.ap_ and Robolectric's
// OUT/test-config/com/android/tools/test_config.properties. Does nothing when no input changed.
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Its steps share static state and must run in the order main uses: SWAP is set before any copy
 * because the rewrites read it, MACROS is filled from every source before the first copy so a
 * library's macro resolves in the app's files, copyRes fills NAV_NAMES for the R.java step, and
 * LOG collects every rewrite until it is written to compat.log at the end.
 */
public class AndroidResources {
    /**
     * One line per rewrite kind per file, as "label/dir/file: what xN", plus the framework
     * extension summary and the type swap line.
     */
    static final List<String> LOG = new ArrayList<>();
    /**
     * Macro name to its trimmed body, "" for a self-closing macro; the first definition seen wins,
     * and the app is scanned before the libraries.
     */
    static final Map<String, String> MACROS = new HashMap<>();
    /**
     * Base names without extension, so navigation/main.xml and navigation-land/main.xml add one
     * entry "main"; sorted, which fixes the field order in R.navigation.
     */
    static final Set<String> NAV_NAMES = new TreeSet<>();
    /**
     * Only the app's res folder is scanned for it, but the swap is then applied to the pinned ids
     * of every copied public.xml.
     */
    static int SWAP; // type id that public.xml pins attrs to (aapt v1 needs attr = 0x01); 0 = no swap
    /**
     * Names of the android.R nested classes frameworkExt reads; Class.forName fails the run if
     * android-all lacks one of them.
     */
    static final List<String> FRAMEWORK_TYPES =
            List.of("attr", "color", "dimen", "bool", "id", "string", "drawable", "style", "integer", "array");

    public static void main(String[] args) throws Exception {
        Map<String, String> o = new HashMap<>();
        // Arguments come in flag/value pairs; a value not starting with "--" in a flag position,
        // or a flag with no value after it, stops the run, and a repeated flag keeps its last
        // value.
        for (int i = 0; i < args.length; i += 2) {
            if (!args[i].startsWith("--") || i + 1 >= args.length) die("bad argument: " + args[i]);
            o.put(args[i].substring(2), args[i + 1]);
        }
        for (String k : List.of("manifest", "app-res", "lib-res-dir", "packages", "android-all", "framework", "out"))
            if (!o.containsKey(k)) die("missing --" + k);
        Path manifest = abs(o.get("manifest")), appRes = abs(o.get("app-res")), libDir = abs(o.get("lib-res-dir"));
        Path pkgFile = abs(o.get("packages")), androidAll = abs(o.get("android-all"));
        Path framework = abs(o.get("framework")), out = abs(o.get("out"));
        // Assets are looked for next to the manifest, not taken from an argument.
        Path assetsSrc = manifest.getParent().resolve("assets");
        Path aaptDir = out.resolve("aapt"), apk = aaptDir.resolve("app.ap_"), stamp = aaptDir.resolve("stamp");
        Path config = out.resolve("test-config/com/android/tools/test_config.properties");
        // The path of this script as given to the source launcher, so an edit to it makes the
        // outputs stale; null when no argument ends in AndroidResources.java, and then it is
        // simply not an input.
        String tool = ProcessHandle.current().info().arguments().map(Arrays::stream).orElse(Stream.empty())
                .filter(s -> s.endsWith("AndroidResources.java")).findFirst().orElse(null);

        // Up to date: same arguments, and every output is newer than every input (files and folders).
        String key = String.join(" ", args);
        List<Path> inputs = new ArrayList<>(List.of(manifest, appRes, libDir, pkgFile, androidAll, framework, assetsSrc));
        if (tool != null) inputs.add(abs(tool));
        // The stamp holds the argument string, so any changed argument forces a rebuild; only the
        // stamp's time is compared, and newest walks each folder, so a touched file deep in a res
        // folder counts.
        if (Files.exists(stamp) && Files.exists(apk) && Files.exists(config)
                && Files.readString(stamp).equals(key) && newest(inputs) < Files.getLastModifiedTime(stamp).toMillis()) {
            System.out.println("AndroidResources: up to date (" + out + ")");
            return;
        }
        long t0 = System.currentTimeMillis();
        // Removing the stamp first means a run that stops halfway leaves no stamp, and the next
        // run does all the work again.
        Files.deleteIfExists(stamp);

        String manifestText = Files.readString(manifest);
        // Takes the first package attribute inside the manifest tag; [^>]*? keeps the search
        // within that one tag.
        Matcher pm = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"").matcher(manifestText);
        if (!pm.find()) die(manifest + " has no package attribute");
        String appPkg = pm.group(1);
        // Must come before the copies, as the public.xml rewrite swaps ids only when SWAP is set.
        SWAP = attrType(appRes);

        // 1. Copies of all res folders with the aapt v1 rewrites; the app first so it overrides the libraries.
        Path copies = aaptDir.resolve("res");
        // The copies are rebuilt from scratch, so files removed from a source disappear, and
        // copyRes's "exists already" check only sees clashes from the current run.
        delete(copies);
        List<Path> libs = new ArrayList<>();
        // Sorted so the library order, and so the -S order and first-wins macro lookup, is the
        // same on every run.
        if (Files.isDirectory(libDir))
            try (Stream<Path> s = Files.list(libDir)) { s.filter(Files::isDirectory).sorted().forEach(libs::add); }
        List<Path> sources = new ArrayList<>();
        if (Files.isDirectory(appRes)) sources.add(appRes);
        sources.addAll(libs);
        for (Path src : sources) collectMacros(src);
        List<String> resArgs = new ArrayList<>();
        for (int i = 0; i < sources.size(); i++) {
            // The app, when present, is the single first entry: with an app folder and 3 libraries
            // sources has 4 entries and only i = 0 is below 4 - 3; without an app folder the bound
            // is 0 and every entry is a library.
            boolean app = i < sources.size() - libs.size();
            String name = app ? "app" : "lib/" + sources.get(i).getFileName();
            Path dst = copies.resolve(name);
            copyRes(sources.get(i), dst, name);
            resArgs.addAll(List.of("-S", dst.toString()));
        }

        // 2. Framework extension (API 30+ public names unknown to Debian's API 29 framework-res.apk).
        Path ext = frameworkExt(androidAll, framework, out.resolve("android-ext"), tool == null ? null : abs(tool));

        // 3. aapt.
        List<String> pkgs = new ArrayList<>(new TreeSet<>(Arrays.stream(Files.readString(pkgFile).split("\\s+"))
                .map(String::trim).filter(s -> !s.isEmpty() && !s.startsWith("#") && !s.equals(appPkg))
                .collect(Collectors.toList())));
        // Without an assets folder an empty out/assets is made so the Robolectric configuration
        // still names a folder, but -A is passed only for a real one.
        Path rDir = out.resolve("r"), assets = Files.isDirectory(assetsSrc) ? assetsSrc : out.resolve("assets");
        // Emptied so R.java files for packages no longer listed do not linger.
        delete(rDir);
        Files.createDirectories(rDir);
        Files.createDirectories(assets);
        // A failed aapt run then leaves no app.ap_, which the up-to-date check requires.
        Files.deleteIfExists(apk);
        // -m puts each R.java under folders for its package below -J; the framework and its
        // extension are both given with -I so references to newer android: names resolve.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-m", "-M", manifest.toString(), "-I", framework.toString(), "-I", ext.toString(),
                "-J", rDir.toString(), "-F", apk.toString()));
        // The packages list is split on whitespace, tokens starting with # are dropped, the
        // TreeSet sorts and deduplicates it, and the app's own package is removed because aapt
        // writes its R.java anyway; each remaining package gets an R.java with the same ids.
        if (!pkgs.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", pkgs)));
        cmd.addAll(resArgs);
        // A reference comparison is enough here: assets is the very assetsSrc object exactly when
        // the folder exists.
        if (assets == assetsSrc) cmd.addAll(List.of("-A", assets.toString()));
        // The exact command line, for running aapt by hand on the copies.
        Files.writeString(aaptDir.resolve("aapt.cmd"), String.join(" ", cmd) + "\n");
        run(cmd, aaptDir.resolve("aapt.log"));

        // 4. R.navigation = the moved navigation graphs, with their xml ids.
        int rFiles = 0;
        try (Stream<Path> s = Files.walk(rDir)) {
            for (Path r : s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                rFiles++;
                // With no navigation graphs the loop only counts the R.java files.
                if (NAV_NAMES.isEmpty()) continue;
                String text = read(r);
                int xs = text.indexOf("public static final class xml {");
                if (xs < 0) continue;
                // The xml class holds only int fields, so its first closing brace ends it.
                String xml = text.substring(xs, text.indexOf('}', xs));
                StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
                for (String n : NAV_NAMES) {
                    // Matches the one-line field form aapt writes; a graph missing from this
                    // R.java's xml class is left out of its navigation class.
                    Matcher m = Pattern.compile("public static final int " + Pattern.quote(n) + "=(0x[0-9a-fA-F]+);").matcher(xml);
                    if (m.find()) nav.append("        public static final int ").append(n).append('=').append(m.group(1)).append(";\n");
                }
                // The last brace closes class R, so the navigation class goes in just before it;
                // for example xml.main=0x7f120003 gives navigation.main=0x7f120003, making
                // R.navigation.main equal R.xml.main.
                int end = text.lastIndexOf('}');
                write(r, text.substring(0, end) + nav + "    }\n" + text.substring(end));
            }
        }

        // Runs after the navigation step so the added fields are swapped along with the rest,
        // since every 0x7f id in the files is rewritten.
        if (SWAP != 0) swapOutputs(apk, rDir);

        // 5. Robolectric's binary-resources configuration.
        Files.createDirectories(config.getParent());
        // The keys Robolectric reads for binary resources; the assets path is the one chosen
        // above, real or empty.
        Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_merged_assets=" + assets + "\nandroid_custom_package=" + appPkg + "\n");
        Files.write(aaptDir.resolve("compat.log"), LOG);
        // Written last, so a stamp exists only when every step before it succeeded.
        Files.writeString(stamp, key);
        System.out.printf("AndroidResources: %d res folders, %d compat changes (aapt/compat.log), %d R.java, %d navigation graphs, %.1f s%n",
                sources.size(), LOG.size(), rFiles, NAV_NAMES.size(), (System.currentTimeMillis() - t0) / 1000.0);
    }

    // aapt v1 honours public.xml ids for every type but attr ("First type is not attr!" unless attr
    // is type 0x01). When public.xml pins attrs to type T, the copy swaps type ids 0x01 <-> T in
    // every pinned id, and swapOutputs applies the same swap to the binary output and the R.java files.
    static int attrType(Path res) throws IOException {
        Set<Integer> types = new TreeSet<>();
        if (Files.isDirectory(res))
            try (Stream<Path> s = Files.walk(res)) {
                for (Path p : s.filter(p -> p.getFileName().toString().equals("public.xml")).collect(Collectors.toList())) {
                    // Captures the type byte after 0x7f of each pinned attr id, for example 04
                    // from id="0x7f040012".
                    Matcher m = Pattern.compile("<public\\b[^>]*\\btype=\"attr\"[^>]*\\bid=\"0x7f(..)").matcher(Files.readString(p));
                    while (m.find()) types.add(Integer.parseInt(m.group(1), 16));
                }
            }
        if (types.size() > 1) die("public.xml pins attrs to several types " + types);
        // With exactly one pinned type, 0 means no swap is needed (no pins, or attrs already at
        // 0x01); otherwise that type is returned.
        return types.isEmpty() || types.contains(1) ? 0 : types.iterator().next();
    }

    /**
     * Swaps type bytes 0x01 and SWAP in app ids only; with SWAP 4, 0x7f040012 becomes 0x7f010012
     * and 0x7f010005 becomes 0x7f040005, while 0x7f020001 and framework ids such as 0x01010000 are
     * unchanged; applying it twice gives back the input.
     */
    static int swapId(int id) {
        int type = id >> 16 & 0xff;
        if (id >>> 24 != 0x7f || (type != 1 && type != SWAP)) return id;
        // The mask clears the type byte before the new one is put in.
        return id & 0xff00ffff | (type == 1 ? SWAP : 1) << 16;
    }

    static void swapOutputs(Path apk, Path rDir) throws IOException {
        List<Path> rs;
        // Every .java file under the R folder, not only R.java; sub is given no label here, so
        // only the summary line below is logged.
        try (Stream<Path> s = Files.walk(rDir)) { rs = s.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList()); }
        for (Path r : rs)
            write(r, sub(read(r), Pattern.compile("0x7f[0-9a-fA-F]{6}"),
                    m -> String.format("0x%08x", swapId(Integer.parseUnsignedInt(m.group().substring(2), 16))), "type swap", null));
        // The archive is rebuilt into a temporary file and moved over app.ap_ only when every
        // entry has been written.
        Path tmp = apk.resolveSibling("app.ap_.tmp");
        int xmls = 0;
        try (java.util.zip.ZipFile in = new java.util.zip.ZipFile(apk.toFile());
             java.util.zip.ZipOutputStream zo = new java.util.zip.ZipOutputStream(Files.newOutputStream(tmp))) {
            for (java.util.zip.ZipEntry e : Collections.list(in.entries())) {
                byte[] d = in.getInputStream(e).readAllBytes();
                java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(d).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                // Only binary XML is patched: chunk type 3 at offset 0 marks a compiled XML file,
                // and the length check keeps the header reads inside the data; other entries are
                // copied unchanged.
                if (e.getName().equals("resources.arsc")) swapTable(b);
                else if (e.getName().endsWith(".xml") && d.length > 8 && b.getShort(0) == 3) { swapXml(b); xmls++; }
                java.util.zip.ZipEntry n = new java.util.zip.ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                // ZipOutputStream needs size, compressed size and CRC before a STORED entry is
                // written; keeping each entry's method keeps uncompressed entries uncompressed.
                if (e.getMethod() == java.util.zip.ZipEntry.STORED) {
                    java.util.zip.CRC32 crc = new java.util.zip.CRC32();
                    crc.update(d);
                    n.setSize(d.length); n.setCompressedSize(d.length); n.setCrc(crc.getValue());
                }
                zo.putNextEntry(n);
                zo.write(d);
                zo.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
        LOG.add(String.format("type ids 0x01 <-> 0x%02x swapped back in resources.arsc, %d compiled XML files and %d R.java", SWAP, xmls, rs.size()));
    }

    static void swapValue(java.nio.ByteBuffer b, int v) { // Res_value: size u16, res0 u8, dataType u8, data u32
        // Data types 1, 2, 7 and 8 are reference, attribute and their dynamic forms, the only
        // values whose data is a resource id.
        int t = b.get(v + 3);
        if (t == 1 || t == 2 || t == 7 || t == 8) b.putInt(v + 4, swapId(b.getInt(v + 4)));
    }

    static void swapTable(java.nio.ByteBuffer b) {
        // Walks the table's top-level chunks: the first starts after the header size at offset 2
        // and each chunk's size at +4 leads to the next; the global string pool is passed over by
        // the package check.
        for (int p = b.getShort(2); p < b.getInt(4); p += b.getInt(p + 4)) {
            if (b.getShort(p) != 0x0200 || b.getInt(p + 8) != 0x7f) continue; // package 0x7f
            // typeStrings sits at 268 in a package chunk, after the 8-byte header, the 4-byte id
            // and the 256-byte name; the pool's header size at +2 leads to its offset array.
            int pool = p + b.getInt(p + 268), offsets = pool + b.getShort(pool + 2); // type names, index = type id - 1
            int first = b.getInt(offsets);
            // Swapping the name offsets of entries 0 and SWAP-1 keeps each type name at index id -
            // 1 once the type ids are swapped.
            b.putInt(offsets, b.getInt(offsets + 4 * (SWAP - 1)));
            b.putInt(offsets + 4 * (SWAP - 1), first);
            // Walks the package's own chunks; 0x0201 is a type chunk, 0x0202 a type spec, and both
            // carry the type id at +8.
            for (int q = p + b.getShort(p + 2); q < p + b.getInt(p + 4); q += b.getInt(q + 4)) {
                int kind = b.getShort(q);
                if (kind != 0x0201 && kind != 0x0202) continue;
                int id = b.get(q + 8);
                if (id == 1 || id == SWAP) b.put(q + 8, (byte) (id == 1 ? SWAP : 1));
                if (kind != 0x0201) continue; // ResTable_type: entries with their values
                // A type chunk gives its entry count at +12, its entries start at +16, and its
                // offset array starts right after its header.
                int count = b.getInt(q + 12), start = q + b.getInt(q + 16), offs = q + b.getShort(q + 2);
                for (int i = 0; i < count; i++) {
                    int off = b.getInt(offs + 4 * i);
                    // -1 marks an entry absent in this configuration.
                    if (off == -1) continue;
                    int e = start + off, size = b.getShort(e);
                    // Flag 1 marks a bag (style, array or plural); a plain entry has one Res_value
                    // right after its header.
                    if ((b.getShort(e + 2) & 1) == 0) { swapValue(b, e + size); continue; }
                    b.putInt(e + 8, swapId(b.getInt(e + 8))); // bag parent
                    for (int k = 0, n = b.getInt(e + 12); k < n; k++) { // bag items: key id, Res_value
                        // Each bag item is 12 bytes, a 4-byte key id then an 8-byte Res_value, so
                        // both the attribute id and the value can carry app ids.
                        int item = e + size + 12 * k;
                        b.putInt(item, swapId(b.getInt(item)));
                        swapValue(b, item + 4);
                    }
                }
            }
        }
    }

    static void swapXml(java.nio.ByteBuffer b) {
        // Walks the compiled XML's chunks the same way as swapTable, from the header size at +2 up
        // to the file size at +4.
        for (int p = b.getShort(2); p < b.getInt(4); p += b.getInt(p + 4)) {
            int kind = b.getShort(p), body = p + b.getShort(p + 2);
            if (kind == 0x0180) // resource map: attribute ids
                for (int i = body; i < p + b.getInt(p + 4); i += 4) b.putInt(i, swapId(b.getInt(i)));
            else if (kind == 0x0102) // start element: attributes (ns, name, rawValue, Res_value)
                for (int i = 0, n = b.getShort(body + 12); i < n; i++) swapValue(b, body + b.getShort(body + 8) + i * b.getShort(body + 10) + 12);
            else if (kind == 0x0104) swapValue(b, body + 4); // CDATA
        }
    }

    /**
     * Takes the surrounding spaces and one line break with the element, so removing a definition
     * leaves no blank line; group 2 is null for a self-closing macro, and (?<!/)> keeps "/>" from
     * being read as an opening tag.
     */
    static final Pattern MACRO_DEF = Pattern.compile("[ \\t]*<macro\\s+name=\"([^\"]+)\"[^>]*?(?:/>|(?<!/)>(.*?)</macro>)[ \\t]*\\R?", Pattern.DOTALL);

    static void collectMacros(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            // Only files directly in values folders can define macros.
            for (Path f : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values"))
                    .collect(Collectors.toList())) {
                Matcher m = MACRO_DEF.matcher(read(f));
                while (m.find()) MACROS.putIfAbsent(m.group(1), m.group(2) == null ? "" : m.group(2).trim());
            }
        }
    }

    static String macro(String name) {
        String v = MACROS.get(name);
        // Follows chains of @macro/ values, so a -> "@macro/b" -> "@dimen/x" gives "@dimen/x"; an
        // unknown link gives null, and the walk stops after 20 steps with whatever value it has
        // then.
        for (int i = 0; v != null && v.startsWith("@macro/") && i < 20; i++) v = MACROS.get(v.substring(7));
        return v;
    }

    static void copyRes(Path src, Path dst, String label) throws IOException {
        List<Path> files;
        // Sorted so the copy order, and any "exists already" stop, is the same on every run.
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
        for (Path f : files) {
            Path rel = src.relativize(f);
            if (rel.getNameCount() != 2 || rel.getFileName().toString().startsWith(".")) continue;
            String dir = rel.getName(0).toString(), name = rel.getName(1).toString();
            String where = label + "/" + rel;
            if (dir.equals("navigation") || dir.startsWith("navigation-")) {
                // Keeps the qualifier: navigation-land becomes xml-land.
                dir = "xml" + dir.substring("navigation".length());
                // Cuts at the first dot, so main.xml gives main.
                NAV_NAMES.add(name.replaceFirst("\\..*", ""));
                LOG.add(where + ": moved to " + dir + "/ (aapt v1 has no navigation type)");
            }
            Path t = dst.resolve(dir).resolve(name);
            // Each source has its own target folder, so a clash can only come from two files of
            // one source, such as navigation/main.xml and xml/main.xml.
            if (Files.exists(t)) die(where + ": " + t + " exists already (navigation graph and xml resource with one name?)");
            Files.createDirectories(t.getParent());
            // Only .xml files are rewritten; images and other files are copied byte for byte.
            if (name.endsWith(".xml")) write(t, fix(read(f), dir.startsWith("values"), where));
            else Files.copy(f, t);
        }
    }

    static String fix(String s, boolean values, String where) {
        if (values) {
            s = sub(s, MACRO_DEF, m -> "", "<macro> removed", where);
            // The lookahead stops this from touching other tags that begin with "id".
            s = sub(s, Pattern.compile("<id(?=[\\s/>])"), m -> "<item type=\"id\"", "<id> -> <item type=\"id\">", where);
            s = sub(s, Pattern.compile("</id>"), m -> "</item>", "</id> -> </item>", where);
            // An android: attr that carries a format or children becomes a bare reference, for
            // example <attr name="android:textSize" format="dimension"/> becomes <attr
            // name="android:textSize"/>; attrs of the app's own, or android: attrs without either,
            // are left as they are.
            s = sub(s, Pattern.compile("<attr\\b([^>]*?)(?:/>|(?<!/)>(.*?)</attr>)", Pattern.DOTALL), m -> {
                Matcher n = Pattern.compile("\\bname=\"(android:[^\"]+)\"").matcher(m.group(1));
                boolean extra = m.group(1).contains("format=") || (m.group(2) != null && !m.group(2).isBlank());
                return n.find() && extra ? "<attr name=\"" + n.group(1) + "\"/>" : m.group();
            }, "format/children of android: attr dropped", where);
            // Only a percent value counts, for example <dimen name="w">50%</dimen> becomes <item
            // type="dimen" format="fraction" name="w">50%</item>; values such as 16dp do not
            // match.
            s = sub(s, Pattern.compile("<dimen(\\s[^>]*)>(\\s*-?[0-9.]+%p?\\s*)</dimen>"),
                    m -> "<item type=\"dimen\" format=\"fraction\"" + m.group(1) + ">" + m.group(2) + "</item>",
                    "fraction <dimen> -> <item type=\"dimen\" format=\"fraction\">", where);
            s = sub(s, Pattern.compile("(<public\\b[^>]*\\btype=\")navigation\""), m -> m.group(1) + "xml\"", "public navigation -> xml", where);
            // Pinned ids take the same 0x01 <-> SWAP exchange as swapId, so the attr pins land on
            // type 0x01.
            if (SWAP != 0) s = sub(s, Pattern.compile("(<public\\b[^>]*\\bid=\")(0x7f[0-9a-fA-F]{6})"),
                    m -> m.group(1) + String.format("0x%08x", swapId(Integer.parseUnsignedInt(m.group(2).substring(2), 16))),
                    String.format("pinned type ids 0x01 <-> 0x%02x swapped (attr must be 0x01 for aapt v1)", SWAP), where);
        } else {
            // In layouts and other non-values XML, references right after a quote become @+id,
            // which lets aapt create an id that no file declares.
            s = sub(s, Pattern.compile("\"@id/"), m -> "\"@+id/", "\"@id/ -> \"@+id/", where);
        }
        s = sub(s, Pattern.compile("@navigation/"), m -> "@xml/", "@navigation/ -> @xml/", where);
        // Runs on every XML file; an unknown macro is logged and left in place, so aapt will then
        // report it.
        s = sub(s, Pattern.compile("@macro/([A-Za-z0-9_.]+)"), m -> {
            String v = macro(m.group(1));
            if (v == null) LOG.add(where + ": unknown macro " + m.group());
            return v == null ? m.group() : v;
        }, "@macro/ replaced by its value", where);
        return s;
    }

    /**
     * Counts only matches whose replacement differs and returns the input untouched when there are
     * none; quoteReplacement makes $ and \ in replacements literal, and one log line per call
     * gives the count when where is set.
     */
    static String sub(String s, Pattern p, Function<Matcher, String> f, String what, String where) {
        Matcher m = p.matcher(s);
        StringBuilder b = new StringBuilder();
        int n = 0;
        while (m.find()) {
            String r = f.apply(m);
            if (!r.equals(m.group())) n++;
            m.appendReplacement(b, Matcher.quoteReplacement(r));
        }
        if (n == 0) return s;
        m.appendTail(b);
        if (where != null) LOG.add(where + ": " + what + " x" + n);
        return b.toString();
    }

    // android.R names+ids of android-all (by reflection) that framework-res.apk lacks, compiled
    // as a resource package "android" (id 0x01) that aapt gets as a second -I.
    static Path frameworkExt(Path androidAll, Path framework, Path dir, Path tool) throws Exception {
        Path apk = dir.resolve("android-ext.apk");
        List<Path> in = new ArrayList<>(List.of(androidAll, framework));
        if (tool != null) in.add(tool);
        Path summary = dir.resolve("summary.txt");
        // Lives in out/android-ext, outside the folders main empties, so it is reused while its
        // apk is newer than android-all, framework-res and this script; the stored summary is
        // logged again.
        if (Files.exists(apk) && Files.exists(summary) && newest(in) < Files.getLastModifiedTime(apk).toMillis()) {
            LOG.add(Files.readString(summary) + " (reused)");
            return apk;
        }
        delete(dir);
        Path dump = dir.resolve("framework-res.dump");
        Files.createDirectories(dir);
        run(List.of("aapt", "dump", "resources", framework.toString()), dump);
        Map<String, Integer> typeByte = new HashMap<>();
        Set<String> known = new HashSet<>();
        // Debian's table also holds private resources (flags 0): their ids may equal newer public ids; ignore them.
        Matcher m = Pattern.compile("spec resource 0x([0-9a-f]{8}) android:([a-z-]+)/([^:\\s]+): flags=0x(\\w+)").matcher(read(dump));
        while (m.find()) {
            // The first id seen for each type gives that type's byte in framework-res; flag
            // 0x40000000 marks a public entry, and only public names count as already known.
            typeByte.putIfAbsent(m.group(2), Integer.parseUnsignedInt(m.group(1), 16) >> 16 & 0xff);
            if ((Long.parseLong(m.group(4), 16) & 0x40000000L) != 0) known.add(m.group(2) + "/" + m.group(3));
        }
        StringBuilder defs = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        Map<String, Integer> counts = new TreeMap<>();
        List<String> skipped = new ArrayList<>();
        // A null parent means android.R is loaded from android-all alone, never from the class
        // path this script runs with.
        try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
            for (String type : FRAMEWORK_TYPES) {
                Class<?> c = Class.forName("android.R$" + type, false, cl);
                List<Field> fields = Arrays.stream(c.getFields())
                        .filter(f -> Modifier.isStatic(f.getModifiers()) && f.getType() == int.class)
                        .sorted(Comparator.comparing(Field::getName)).collect(Collectors.toList());
                for (Field f : fields) {
                    // Style fields use '_' where the resource name has '.', so Theme_Material
                    // becomes Theme.Material.
                    String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    int id = f.getInt(null);
                    if (known.contains(type + "/" + name)) continue;
                    // The extension must use framework-res's type byte for each type, so an id
                    // outside package 0x01, with another type byte, or of a type framework-res
                    // lacks (null) is listed as skipped; for example attr 0x01010600 matches type
                    // 0x01 and is added.
                    if (id >>> 24 != 1 || !Objects.equals(typeByte.get(type), (id >> 16) & 0xff)) { skipped.add(String.format("%s/%s=0x%08x", type, name, id)); continue; }
                    counts.merge(type, 1, Integer::sum);
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                    // The values only give each name a definition of the right kind; public.xml
                    // pins the id that aapt then sees.
                    switch (type) {
                        case "attr": defs.append("  <attr name=\"").append(name).append("\"/>\n"); break;
                        case "color": case "drawable": defs.append("  <").append(type).append(" name=\"").append(name).append("\">#ff808080</").append(type).append(">\n"); break;
                        case "dimen": defs.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
                        case "bool": defs.append("  <bool name=\"").append(name).append("\">false</bool>\n"); break;
                        case "integer": defs.append("  <integer name=\"").append(name).append("\">0</integer>\n"); break;
                        case "id": defs.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n"); break;
                        case "string": defs.append("  <string name=\"").append(name).append("\">").append(name).append("</string>\n"); break;
                        case "style": defs.append("  <style name=\"").append(name).append("\" parent=\"\"/>\n"); break;
                        default: defs.append("  <array name=\"").append(name).append("\"/>\n");
                    }
                }
            }
        }
        Path res = dir.resolve("res/values");
        Files.createDirectories(res);
        Files.writeString(res.resolve("ext.xml"), defs + "</resources>\n");
        Files.writeString(res.resolve("public.xml"), pub + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // -x makes aapt give the package the framework's id 0x01.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), dir.resolve("aapt.log"));
        Files.writeString(summary, "framework extension " + apk + ": added " + counts + ", skipped (staged or other type byte) " + skipped);
        LOG.add(Files.readString(summary));
        return apk;
    }

    static void run(List<String> cmd, Path log) throws Exception {
        // Standard error goes into the same log file as standard output.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        if (p.waitFor() != 0) {
            // Two kinds of frequent lines are left out and only the last 60 of the rest are shown;
            // with 100 remaining lines the first 40 are skipped.
            List<String> lines = Files.readAllLines(log, StandardCharsets.ISO_8859_1).stream()
                    .filter(l -> !l.contains("Package not found for resource") && !l.contains("entry count inconsistent"))
                    .collect(Collectors.toList());
            lines.stream().skip(Math.max(0, lines.size() - 60)).forEach(System.err::println);
            die("failed (" + p.exitValue() + "): " + String.join(" ", cmd) + "\n  full output: " + log);
        }
    }

    static long newest(List<Path> paths) throws IOException {
        // Walks each path recursively, folders included; missing paths add nothing, and with none
        // present the result is 0, older than any stamp.
        long t = 0;
        for (Path p : paths) {
            if (!Files.exists(p)) continue;
            try (Stream<Path> s = Files.walk(p)) {
                for (Path f : (Iterable<Path>) s::iterator) t = Math.max(t, Files.getLastModifiedTime(f).toMillis());
            }
        }
        return t;
    }

    // ISO-8859-1 keeps every byte as is; all rewrites are ASCII.
    static String read(Path p) throws IOException { return new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1); }
    /**
     * ISO-8859-1 maps each char back to one byte, so text read with read comes back unchanged
     * apart from the rewrites.
     */
    static void write(Path p, String s) throws IOException { Files.write(p, s.getBytes(StandardCharsets.ISO_8859_1)); }
    static Path abs(String p) { return Paths.get(p).toAbsolutePath().normalize(); }

    static void delete(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts each folder's contents before the folder, so every delete finds
            // the folder empty.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    static void die(String msg) {
        System.err.println("AndroidResources: " + msg);
        // exit never returns, so callers may use results right after a die check, as main does
        // with pm.group.
        System.exit(1);
    }
}
