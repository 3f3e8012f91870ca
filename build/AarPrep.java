/*
 * main sets the shared base and target paths from its one argument, then runs each step in a fixed
 * order. Every helper resolves its paths against those two fields, so none of them works before
 * main has set them. The app-src tree, each unpacked AAR folder and the generated R sources are
 * deleted and rebuilt on every run, so nothing from an earlier build remains in them. unzip is the
 * one extraction routine, used for the AAR archives and for the jars inside them. The unpack loop
 * collects the resource folders and library packages that runAapt passes to aapt, so aapt runs
 * only after every AAR is unpacked and patched.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step, run by Maven (antrun, generate-sources) with the JDK's single-file launcher:
 * 1. copies src/main/java, less the files listed in build/left-out.txt, to target/app-src;
 * 2. installs Debian's aapt and android-framework-res when missing;
 * 3. unpacks the AARs that Maven copied to target/aar (classes into target/classes) and
 *    target/aar-test (classes into target/test-classes);
 * 4. runs aapt once over src/main/res and every AAR's res, giving R.java for the app and each
 *    library package, and target/resources.ap_;
 * 5. writes the test_config.properties that Robolectric reads.
 */
public class AarPrep {
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // args[0] is the project directory that holds src/main and build/; a relative path is made
        // absolute here.
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        copySources();
        ensureAapt();
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));
        // Test AARs only add classes; their res and packages are not passed to aapt, so they get
        // no R class.
        for (Path aar : list(target.resolve("aar-test"))) unpackJars(aar, unzipTo(aar, target.resolve("aar-unpacked-test")), testClasses);
        List<Path> res = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        for (Path aar : list(target.resolve("aar"))) {
            Path dir = unzipTo(aar, target.resolve("aar-unpacked"));
            unpackJars(aar, dir, classes);
            Path r = dir.resolve("res");
            if (Files.isDirectory(r)) {
                // The unpacked copy is patched in place, and unzipTo unpacked it afresh just
                // before, so the patches never stack across builds.
                patchRes(r);
                res.add(r);
            }
            Path rtxt = dir.resolve("R.txt");
            // Only libraries with a non-empty R.txt get an R class in their own package; a library
            // manifest without a package attribute stops the build.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) packages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
        }
        runAapt(res, packages);
        String pkg = manifestPackage(base.resolve("src/main/AndroidManifest.xml"));
        // Written under test-classes, the file is on the test classpath as
        // com/android/tools/test_config.properties.
        Path cfg = Files.createDirectories(testClasses.resolve("com/android/tools")).resolve("test_config.properties");
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + pkg + "\n");
        // The + 1 counts the app's own package, which aapt always generates.
        System.out.println("aar-prep: " + res.size() + " resource folders, R for " + (packages.size() + 1) + " packages");
    }

    /** src/main/java less build/left-out.txt, into target/app-src (made anew each build). */
    static void copySources() throws IOException {
        Path src = base.resolve("src/main/java"), out = target.resolve("app-src");
        Set<String> left = new HashSet<>();
        Path list = base.resolve("build/left-out.txt");
        if (Files.exists(list))
            for (String l : Files.readAllLines(list)) if (!l.isBlank() && !l.startsWith("#")) left.add(l.trim());
        deleteTree(out);
        int n = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Entries are matched against paths relative to the project base, so a listed file
                // must include the src/main/java/ prefix, while dest drops that prefix.
                String rel = base.relativize(p).toString();
                if (left.contains(rel)) continue;
                Path dest = out.resolve(src.relativize(p));
                Files.createDirectories(dest.getParent());
                Files.copy(p, dest);
                n++;
            }
        }
        System.out.println("app-src: " + n + " files compiled, " + left.size() + " left out");
    }

    static void ensureAapt() throws Exception {
        // Nothing is installed when both files exist; otherwise one install is tried, and if that
        // fails the package lists are updated and the install is tried once more.
        if (Files.exists(Paths.get("/usr/bin/aapt")) && Files.exists(Paths.get("/usr/share/android-framework-res/framework-res.apk"))) return;
        if (run(List.of("apt-get", "install", "-y", "aapt", "android-framework-res")) != 0) {
            run(List.of("apt-get", "update"));
            if (run(List.of("apt-get", "install", "-y", "aapt", "android-framework-res")) != 0)
                throw new IllegalStateException("could not install aapt and android-framework-res");
        }
    }

    static int run(List<String> cmd) throws Exception {
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        // Without the noninteractive frontend, apt could stop and wait for answers that no one can
        // give.
        pb.environment().put("DEBIAN_FRONTEND", "noninteractive");
        Process p = pb.start();
        // Output is read to its end before waitFor, so the child cannot block on a full pipe; it
        // is printed only when the command fails.
        String out = new String(p.getInputStream().readAllBytes());
        int rc = p.waitFor();
        if (rc != 0) System.out.println(String.join(" ", cmd) + " -> " + rc + "\n" + out);
        return rc;
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            // Sorting fixes the unpack order, which decides which AAR's class wins when two of
            // them ship the same file, and the order of the -S folders given to aapt.
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    static Path unzipTo(Path zip, Path parent) throws IOException {
        // The folder takes the AAR's file name without .aar; for example, lib.aar unpacks to
        // aar-unpacked/lib.
        String name = zip.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = parent.resolve(name);
        deleteTree(dir);
        unzip(Files.newInputStream(zip), dir, e -> true);
        return dir;
    }

    static void unpackJars(Path aar, Path dir, Path into) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
            s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
        }
        for (Path jar : jars)
            unzip(Files.newInputStream(jar), into, e -> !e.startsWith("META-INF/MANIFEST.MF")
                    && !(e.startsWith("META-INF/") && (e.endsWith(".SF") || e.endsWith(".RSA") || e.endsWith(".DSA"))));
    }

    interface Filter { boolean take(String entry); }

    static void unzip(InputStream in, Path dir, Filter f) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                // An entry whose normalized path leaves dir, such as "../x", is skipped, as is any
                // entry the filter refuses.
                Path p = dir.resolve(e.getName()).normalize();
                if (!p.startsWith(dir) || !f.take(e.getName())) continue;
                if (e.isDirectory()) { Files.createDirectories(p); continue; }
                // Parent folders are created for each file because an archive need not list its
                // directory entries.
                Files.createDirectories(p.getParent());
                // Copying from the ZipInputStream reads only the current entry's bytes.
                Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Text fixes that Debian's aapt (v1) needs in the libraries' res. */
    static void patchRes(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                // The immediate folder name is tested with startsWith, so qualified folders such
                // as values-v21 or layout-land are patched too.
                String dir = p.getParent().getFileName().toString();
                String t = Files.readString(p), o = t;
                if (dir.startsWith("values")) {
                    // For example, <id name="x"/> becomes <item type="id" name="x"/>.
                    t = t.replaceAll("<id name=\"([^\"]*)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    // This only matches when format comes before name, and it only strips the
                    // format of attributes in the android: namespace.
                    t = t.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]*)\"", "<attr name=\"$1\"");
                }
                // Each @id/ reference in a layout becomes @+id/, so the id is declared where it is
                // used.
                if (dir.startsWith("layout")) t = t.replace("\"@id/", "\"@+id/");
                if (!t.equals(o)) Files.writeString(p, t);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    static void runAapt(List<Path> res, List<String> packages) throws Exception {
        Path gen = target.resolve("generated-sources/r");
        // Clearing the folder removes R.java files for libraries that are no longer present.
        deleteTree(gen);
        Files.createDirectories(gen);
        // The app's src/main/res is the first -S folder; aapt gives precedence to the first match
        // from left to right, so app resources override library ones, and --auto-add-overlay
        // accepts resources that only libraries define.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path r : res) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // The TreeSet removes duplicates and sorts; for example, [b, a, b] becomes "a:b".
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", new TreeSet<>(packages))); }
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        // Unlike run, a failure here stops the build with aapt's full output.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + out);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts each child before its parent, because a child's path extends its
            // parent's path, so folders are empty when they are deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
