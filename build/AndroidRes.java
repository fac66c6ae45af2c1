import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build helper, run by Maven (exec-maven-plugin) as a single-file Java program: `java AndroidRes.java MODE ...`.
 *
 * unpack AARS_TXT OUT_DIR CLASSES_DIR
 *   AARS_TXT lists .aar files separated by ':' (dependency:build-classpath), in overlay priority order.
 *   Each AAR's res/, assets/, AndroidManifest.xml and R.txt go to OUT_DIR/NNN-name/; the entries of its
 *   classes.jar and libs/*.jar go to CLASSES_DIR. OUT_DIR/libraries.txt gets "dir<TAB>package" per AAR.
 *
 * aapt LIBRARIES_TXT MANIFEST RES_DIR ASSETS_DIR GEN_DIR APK TEST_CONFIG_DIR [OWN_PACKAGES]
 *   Runs Debian's aapt once over the app's res plus every library res (first -S wins, --auto-add-overlay),
 *   writes R.java for the app package, for each of OWN_PACKAGES (':'-separated packages of the app's own
 *   code that import an R of their own) and, with the same ids, for every library package that has resources,
 *   packs the resources .ap_ and writes com/android/tools/test_config.properties for Robolectric.
 */
public class AndroidRes {
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
  static final Pattern PACKAGE = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"");

  public static void main(String[] a) throws Exception {
    if (a[0].equals("unpack")) unpack(Paths.get(a[1]), Paths.get(a[2]), Paths.get(a[3]));
    else if (a[0].equals("aapt")) aapt(a);
    else throw new IllegalArgumentException(a[0]);
  }

  static void unpack(Path list, Path out, Path classes) throws IOException {
    String text = Files.exists(list) ? Files.readString(list).trim() : "";
    StringBuilder libs = new StringBuilder();
    int n = 0;
    for (String f : text.isEmpty() ? new String[0] : text.split(File.pathSeparator)) {
      Path aar = Paths.get(f.trim());
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = out.resolve(String.format("%03d-%s", n++, name));
      try (ZipFile zip = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(zip.entries())) {
          String en = e.getName();
          if (e.isDirectory()) continue;
          if (en.startsWith("res/values") && en.endsWith(".xml")) {
            Path to = dir.resolve(en);
            Files.createDirectories(to.getParent());
            Files.writeString(to, forAapt1(new String(zip.getInputStream(e).readAllBytes(), "UTF-8")));
          } else if (en.startsWith("res/") && en.endsWith(".xml")) {
            Path to = dir.resolve(en);
            Files.createDirectories(to.getParent());
            Files.writeString(to, forwardIds(new String(zip.getInputStream(e).readAllBytes(), "UTF-8")));
          } else if (en.startsWith("res/") || en.startsWith("assets/") || en.equals("AndroidManifest.xml") || en.equals("R.txt")) {
            copy(zip.getInputStream(e), dir.resolve(en));
          } else if (en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar"))) {
            try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
              for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                if (c.isDirectory() || c.getName().equals("META-INF/MANIFEST.MF")) continue;
                copy(jar, classes.resolve(c.getName()));
              }
            }
          }
        }
      }
      String pkg = "";
      Path manifest = dir.resolve("AndroidManifest.xml");
      if (Files.exists(manifest)) {
        Matcher m = PACKAGE.matcher(Files.readString(manifest));
        if (m.find()) pkg = m.group(1);
      }
      libs.append(dir.toAbsolutePath()).append('\t').append(pkg).append('\n');
    }
    Files.createDirectories(out);
    Files.writeString(out.resolve("libraries.txt"), libs);
  }

  static final Pattern ID_TAG = Pattern.compile("<id(\\s[^>]*?)/>");
  static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\b[^>]*\\bname=\"android:[^\"]*\"[^>]*>");
  static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");

  /** aapt2-only syntax in library values: <id name="x"/> and format="..." on android: attrs of a styleable. */
  static String forAapt1(String xml) {
    xml = ID_TAG.matcher(xml).replaceAll("<item type=\"id\"$1/>");
    Matcher m = ANDROID_ATTR.matcher(xml);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(FORMAT.matcher(m.group()).replaceAll("")));
    m.appendTail(sb);
    return sb.toString();
  }

  /** aapt accepts no forward reference to an id declared later in the file: "@id/x" becomes "@+id/x". */
  static String forwardIds(String xml) {
    return xml.replace("\"@id/", "\"@+id/");
  }

  /**
   * Copies the app's res/ for aapt v1: res/navigation (a type aapt v1 does not know) goes to res/xml and
   * "@navigation/" references become "@xml/"; ids may be referenced before they are declared.
   * Returns the names of the navigation graphs.
   */
  static List<String> stageAppRes(Path res, Path staged) throws IOException {
    List<String> graphs = new ArrayList<>();
    if (Files.exists(staged)) {
      try (var w = Files.walk(staged)) {
        w.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
      }
    }
    if (!Files.isDirectory(res)) return graphs;
    try (var w = Files.walk(res)) {
      for (Path f : (Iterable<Path>) w.filter(Files::isRegularFile)::iterator) {
        Path rel = res.relativize(f);
        String dirName = rel.getNameCount() > 1 ? rel.getName(0).toString() : "";
        if (dirName.equals("navigation") || dirName.startsWith("navigation-")) {
          rel = Paths.get(dirName.replaceFirst("^navigation", "xml")).resolve(rel.subpath(1, rel.getNameCount()));
          graphs.add(f.getFileName().toString().replaceAll("\\.xml$", ""));
        }
        Path to = staged.resolve(rel);
        Files.createDirectories(to.getParent());
        if (f.toString().endsWith(".xml")) {
          String xml = Files.readString(f).replace("@navigation/", "@xml/");
          Files.writeString(to, dirName.startsWith("values") ? forAapt1(xml) : forwardIds(xml));
        } else {
          Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
    return graphs;
  }

  /** Adds R.navigation to the app's R.java, with the ids aapt gave the graphs as R.xml entries. */
  static void addNavigationClass(Path rJava, List<String> graphs) throws IOException {
    if (graphs.isEmpty() || !Files.exists(rJava)) return;
    String r = Files.readString(rJava);
    int xml = r.indexOf("public static final class xml {");
    if (xml < 0) return;
    String block = r.substring(xml, r.indexOf("}", xml));
    StringBuilder nav = new StringBuilder("public static final class navigation {\n");
    for (String g : new TreeSet<>(graphs)) {
      Matcher m = Pattern.compile("public static final int " + Pattern.quote(g) + "=(0x[0-9a-fA-F]+);").matcher(block);
      if (m.find()) nav.append("        public static final int ").append(g).append("=").append(m.group(1)).append(";\n");
    }
    nav.append("    }\n    ");
    Files.writeString(rJava, r.substring(0, xml) + nav + r.substring(xml));
  }

  static void copy(InputStream in, Path to) throws IOException {
    Files.createDirectories(to.getParent());
    Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
  }

  static void aapt(String[] a) throws Exception {
    List<String> lines = Files.readAllLines(Paths.get(a[1]));
    Path manifest = Paths.get(a[2]).toAbsolutePath(), res = Paths.get(a[3]).toAbsolutePath();
    Path assets = Paths.get(a[4]).toAbsolutePath(), gen = Paths.get(a[5]).toAbsolutePath();
    Path stagedRes = gen.getParent().getParent().resolve("aapt-res");
    List<String> graphs = stageAppRes(res, stagedRes);
    res = stagedRes;
    Path apk = Paths.get(a[6]).toAbsolutePath(), testConfig = Paths.get(a[7]).toAbsolutePath();
    String appPackage = "";
    Matcher am = PACKAGE.matcher(Files.readString(manifest));
    if (am.find()) appPackage = am.group(1);

    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", FRAMEWORK, "-J", gen.toString(), "-F", apk.toString()));
    if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
    if (!Files.isDirectory(assets)) assets = gen.getParent().getParent().resolve("empty-assets");
    Files.createDirectories(assets);
    cmd.addAll(List.of("-A", assets.toString()));
    LinkedHashSet<String> extra = new LinkedHashSet<>();
    List<String> own = new ArrayList<>(List.of(appPackage));
    if (a.length > 8) {
      for (String p : a[8].split(":")) if (!p.isBlank()) own.add(p);
    }
    extra.addAll(own.subList(1, own.size()));
    for (String line : lines) {
      if (line.isBlank()) continue;
      String[] p = line.split("\t", -1);
      Path libRes = Paths.get(p[0], "res");
      if (!Files.isDirectory(libRes)) continue;
      cmd.addAll(List.of("-S", libRes.toString()));
      if (!p[1].isEmpty() && !p[1].equals(appPackage)) extra.add(p[1]);
    }
    if (!extra.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", extra)));
    Files.createDirectories(gen);
    Files.createDirectories(apk.getParent());
    Process proc = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String output = new String(proc.getInputStream().readAllBytes());
    if (proc.waitFor() != 0) {
      System.err.println(String.join(" ", cmd));
      System.err.println(output);
      System.exit(1);
    }

    for (String p : own) addNavigationClass(gen.resolve(p.replace('.', '/')).resolve("R.java"), graphs);

    Path props = testConfig.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(props.getParent());
    Files.writeString(props,
        "android_merged_manifest=" + manifest + "\n"
      + "android_merged_assets=" + assets + "\n"
      + "android_resource_apk=" + apk + "\n"
      + "android_custom_package=" + appPackage + "\n");
  }
}
