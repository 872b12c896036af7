/*
 * Turns Maven-resolved AARs into inputs that a plain javac build and the older aapt tool can use.
 * main runs the steps in a fixed order. explode unpacks each AAR once. mergeManifests must finish
 * before aapt runs, because aapt reads the merged manifest. rewrite copies each res dir into a
 * numbered aapt1-res subdirectory and adds every referenced id name to one shared set, which
 * becomes a final ids.xml. After aapt writes R.txt, symbols and writeR turn it into R classes.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * The Android resource step of the Maven build (run as `java AndroidRes.java`, in generate-sources).
 * Args: targetDir appPackage manifest resDir assetsDir frameworkApk
 * Reads target/aar/{main,test}.txt (AAR paths from dependency:build-classpath), unzips each AAR, puts its
 * classes into target/classes (test-only AARs: target/test-classes), copies every res dir rewritten from
 * aapt2-only syntax to aapt1's, runs aapt (-> target/resources.ap_, target/R.txt) and writes R.java for the
 * app and for each AAR package (that AAR's own symbols, the app's values) into target/generated-sources/r.
 * The app's manifest, with the AARs' components, permissions and meta-data merged in, goes to target/AndroidManifest.xml.
 */
public class AndroidRes {
  static final Pattern ID_REF = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
  /**
   * Matches <id .../> and <id ...></id>; group 1 is the attribute text, beginning with whitespace,
   * and is reused in the item replacement.
   */
  static final Pattern ID_TAG = Pattern.compile("<id(\\s[^>]*?)(/>|>\\s*</id>)");
  static final Pattern DIMEN = Pattern.compile("<dimen(\\s[^>]*)>([^<]*)</dimen>");
  static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL);
  /**
   * Matches one <attr> with an android: name, either self-closing or up to the first </attr>; it
   * is applied only inside a single declare-styleable match.
   */
  static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\s[^>]*?name=\"(android:[^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
  static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

  public static void main(String[] a) throws Exception {
    Path target = Paths.get(a[0]).toAbsolutePath();
    String appPackage = a[1];
    Path appManifest = Paths.get(a[2]).toAbsolutePath(), manifest = target.resolve("AndroidManifest.xml"), appRes = Paths.get(a[3]).toAbsolutePath(), assets = Paths.get(a[4]);
    // Test AARs only contribute classes; only main AARs feed the manifest, the resources and the
    // library R classes.
    List<Path> mainAars = explode(target, "main"), testAars = explode(target, "test");
    mergeManifests(appManifest, mainAars, appPackage, manifest);
    for (Path d : mainAars) copyClasses(d, target.resolve("classes"));
    for (Path d : testAars) copyClasses(d, target.resolve("test-classes"));

    List<Path> resDirs = new ArrayList<>(List.of(appRes));
    // Sorted by package name. putIfAbsent keeps the first AAR seen for a package, and the app's
    // own package is skipped because its R class is written separately.
    Map<String, Path> libPackages = new TreeMap<>();
    for (Path d : mainAars) {
      // the old support library's resources clash with AndroidX's: its classes are enough here
      if (d.getFileName().toString().matches("(com\\.android\\.support|android\\.arch)\\..*")) continue;
      if (Files.isDirectory(d.resolve("res"))) resDirs.add(d.resolve("res"));
      if (Files.exists(d.resolve("AndroidManifest.xml"))) {
        Matcher m = PACKAGE.matcher(Files.readString(d.resolve("AndroidManifest.xml")));
        if (m.find() && !m.group(1).equals(appPackage)) libPackages.putIfAbsent(m.group(1), d);
      }
    }
    Path out = target.resolve("aapt1-res");
    // Clearing the directory is required: rewrite copies non-XML files with Files.copy, which
    // throws if a file from an earlier run is still there.
    deleteTree(out);
    TreeSet<String> ids = new TreeSet<>();
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString()));
    for (int i = 0; i < resDirs.size(); i++) {
      Path o = out.resolve(String.format("%02d", i));
      rewrite(resDirs.get(i), o, ids);
      cmd.addAll(List.of("-S", o.toString()));
    }
    Path idsXml = out.resolve("ids/values/ids.xml");
    Files.createDirectories(idsXml.getParent());
    // One item per distinct id name from every res dir, in sorted order since ids is a TreeSet;
    // this dir is passed to aapt after all the others.
    Files.writeString(idsXml, ids.stream().map(i -> "  <item type=\"id\" name=\"" + i + "\"/>\n")
        .collect(Collectors.joining("", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n", "</resources>\n")));
    cmd.addAll(List.of("-S", out.resolve("ids").toString()));
    if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toAbsolutePath().toString()));
    Path scratch = target.resolve("aapt-r");   // aapt's own R.java is not used; R.txt is
    Files.createDirectories(scratch);
    // -I supplies the framework resources that android: references resolve against, and -F names
    // the packaged resource output.
    cmd.addAll(List.of("-m", "-J", scratch.toString(), "-I", a[5], "-F", target.resolve("resources.ap_").toString(), "--output-text-symbols", target.toString()));
    int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
    if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + "): " + String.join(" ", cmd));

    Path gen = target.resolve("generated-sources/r");
    deleteTree(gen);
    List<String[]> all = symbols(target.resolve("R.txt"));
    Map<String, String[]> byName = new HashMap<>();
    // Keyed as type/name, e.g. string/app_name, so the same name under two types stays distinct.
    for (String[] s : all) byName.put(s[1] + "/" + s[2], s);
    writeR(gen, appPackage, all);
    for (Map.Entry<String, Path> e : libPackages.entrySet()) {
      Path rtxt = e.getValue().resolve("R.txt");
      List<String[]> own = new ArrayList<>();
      // A library R gets only the symbols listed in its own R.txt, but with the app's final
      // values. If the AAR lists int string foo 0x7f0e0001 and the app table has 0x7f100005, the
      // class gets 0x7f100005. Names missing from the app table are dropped, and an empty result
      // writes no class.
      if (Files.exists(rtxt)) for (String[] s : symbols(rtxt)) if (byName.containsKey(s[1] + "/" + s[2])) own.add(byName.get(s[1] + "/" + s[2]));
      if (!own.isEmpty()) writeR(gen, e.getKey(), own);
    }
  }

  static final String ANDROID = "http://schemas.android.com/apk/res/android";
  /**
   * Only these tags are taken from library manifests. Anything else, such as an intent-filter,
   * arrives only inside a parent that is copied whole.
   */
  static final Set<String> MERGED = Set.of("activity", "service", "receiver", "provider", "meta-data", "uses-permission", "uses-library");

  /** What the Android build's manifest merger does, as far as a run needs: library components join the app's. */
  static void mergeManifests(Path appManifest, List<Path> aars, String appPackage, Path out) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    Document app = f.newDocumentBuilder().parse(appManifest.toFile());
    Element root = app.getDocumentElement(), application = (Element) root.getElementsByTagName("application").item(0);
    for (Path d : aars) {
      Path m = d.resolve("AndroidManifest.xml");
      if (!Files.exists(m)) continue;
      // ${applicationId} is replaced as plain text before parsing, so library entries that use it
      // get the app's package; other placeholders are left unchanged.
      String text = Files.readString(m).replace("${applicationId}", appPackage);
      Element lib = f.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes("UTF-8"))).getDocumentElement();
      String libPackage = lib.getAttribute("package");
      // Top-level tags starting with uses-permission reach merge, but merge keeps only the exact
      // tag uses-permission, so uses-permission-sdk-23 is dropped.
      for (Element c : children(lib))
        if (c.getTagName().equals("application")) for (Element e : children(c)) merge(app, application, e, libPackage);
        else if (c.getTagName().startsWith("uses-permission")) merge(app, root, c, libPackage);
    }
    TransformerFactory.newInstance().newTransformer().transform(new DOMSource(app), new StreamResult(out.toFile()));
  }

  static void merge(Document app, Element parent, Element lib, String libPackage) {
    if (!MERGED.contains(lib.getTagName())) return;
    String name = lib.getAttributeNS(ANDROID, "name");
    // A relative name gets the library's package, so .Foo in com.lib becomes com.lib.Foo; this
    // happens before the match below, so the comparison uses the full name.
    if (name.startsWith(".")) lib.setAttributeNS(ANDROID, "android:name", libPackage + name);
    // An existing element with the same tag and android:name is kept, and only the library's
    // children are merged into it. So a permission the app already has is not added twice.
    for (Element c : children(parent))
      if (c.getTagName().equals(lib.getTagName()) && c.getAttributeNS(ANDROID, "name").equals(lib.getAttributeNS(ANDROID, "name"))) {
        for (Element lc : children(lib)) merge(app, c, lc, libPackage);
        return;
      }
    // Otherwise the element is deep-copied into the app document, because a node from another
    // Document cannot be appended directly.
    Element copy = (Element) app.importNode(lib, true);
    dropTools(copy);
    parent.appendChild(copy);
  }

  static void dropTools(Element e) {   // aapt1 doesn't know tools:*
    NamedNodeMap at = e.getAttributes();
    // Walks backwards because removing an attribute shifts the indexes of the attributes after it.
    for (int i = at.getLength() - 1; i >= 0; i--)
      if ("http://schemas.android.com/tools".equals(at.item(i).getNamespaceURI())) e.removeAttributeNode((Attr) at.item(i));
    for (Element c : children(e)) dropTools(c);
  }

  static List<Element> children(Element p) {
    List<Element> l = new ArrayList<>();
    // Only Element nodes are collected; text and comment nodes between tags are skipped.
    for (Node n = p.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
    return l;
  }

  static List<Path> explode(Path target, String scope) throws IOException {
    Path list = target.resolve("aar/" + scope + ".txt");
    List<Path> dirs = new ArrayList<>();
    if (!Files.exists(list) || Files.readString(list).isBlank()) return dirs;
    for (String aar : Files.readString(list).trim().split(File.pathSeparator)) {
      Path f = Paths.get(aar);
      // Example: .../repository/com/example/lib/1.0/lib-1.0.aar goes up three levels to
      // .../repository/com/example. After dotting, the text following repository. (11 characters)
      // gives com.example, so the directory is aar/main/com.example.lib-1.0.aar.
      String group = f.getParent().getParent().getParent().toString().replace(File.separatorChar, '.');
      Path d = target.resolve("aar/" + scope + "/" + group.substring(group.lastIndexOf("repository.") + 11) + "." + f.getFileName());
      // The .done marker is written only after a full unzip. An interrupted unpack is wiped and
      // redone on the next run, while a finished one is reused.
      if (!Files.exists(d.resolve(".done"))) {
        deleteTree(d);
        unzip(f, d, n -> true);
        Files.writeString(d.resolve(".done"), aar);
      }
      dirs.add(d);
    }
    return dirs;
  }

  static void copyClasses(Path aar, Path dest) throws IOException {
    List<Path> jars = new ArrayList<>();
    // classes.jar goes first, then every jar under libs in listing order; a later jar overwrites
    // earlier entries with the same name.
    if (Files.exists(aar.resolve("classes.jar"))) jars.add(aar.resolve("classes.jar"));
    if (Files.isDirectory(aar.resolve("libs"))) try (Stream<Path> s = Files.list(aar.resolve("libs"))) {
      s.filter(x -> x.toString().endsWith(".jar")).forEach(jars::add);
    }
    // && binds tighter than ||, so .kotlin_module files are kept even under META-INF, while class
    // files under META-INF and module-info.class are skipped.
    for (Path j : jars) unzip(j, dest, n -> n.endsWith(".kotlin_module") || n.endsWith(".class") && !n.endsWith("module-info.class") && !n.startsWith("META-INF/"));
  }

  interface Filter { boolean ok(String name); }

  static void unzip(Path zip, Path dest, Filter filter) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory() || !filter.ok(e.getName())) continue;
        // The normalized path must stay inside dest; an entry such as ../x would resolve outside
        // it and aborts the unzip with an IOException.
        Path o = dest.resolve(e.getName()).normalize();
        if (!o.startsWith(dest)) throw new IOException("bad zip entry " + e.getName());
        Files.createDirectories(o.getParent());
        Files.copy(in, o, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /** aapt2 accepts what aapt1 rejects: <id> tags, % and unitless dimens, formats on android: attrs in styleables, forward @id refs. */
  static void rewrite(Path src, Path dst, Set<String> ids) throws IOException {
    List<Path> files;
    try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    for (Path f : files) {
      Path rel = src.relativize(f), o = dst.resolve(rel.toString());
      Files.createDirectories(o.getParent());
      if (!f.toString().endsWith(".xml")) { Files.copy(f, o); continue; }
      String t = Files.readString(f);
      // Ids are gathered from every XML file, layouts included, into the set shared by all res
      // dirs.
      Matcher m = ID_REF.matcher(t);
      while (m.find()) ids.add(m.group(1));
      // The tag rewrites apply only under dirs whose first path part starts with values, such as
      // values-v21.
      if (rel.getName(0).toString().startsWith("values")) {
        t = ID_TAG.matcher(t).replaceAll("<item type=\"id\"$1/>");
        t = replace(DIMEN, t, d -> {
          String v = d.group(2).trim();
          // Example: 50% and 10%p get format fraction, 1.5 and 0 get float, and 16dp matches
          // neither and stays a plain dimen.
          String fmt = v.matches("-?[0-9.]+%p?") ? "fraction" : v.matches("-?[0-9]*\\.?[0-9]+") ? "float" : null;
          return fmt == null ? d.group(0) : "<item type=\"dimen\"" + d.group(1) + " format=\"" + fmt + "\">" + v + "</item>";
        });
        // Inside each declare-styleable, an android: attr loses its format and any enum or flag
        // children, leaving a bare <attr name="android:..."/> reference.
        t = replace(STYLEABLE, t, s -> replace(ANDROID_ATTR, s.group(0), x -> "<attr name=\"" + x.group(1) + "\"/>"));
      }
      Files.writeString(o, t);
    }
  }

  interface Repl { String apply(Matcher m); }

  static String replace(Pattern p, String s, Repl r) {
    // quoteReplacement makes $ and \ in the produced text literal, unlike the $1 group reference
    // that ID_TAG's replaceAll relies on.
    Matcher m = p.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(r.apply(m)));
    return m.appendTail(sb).toString();
  }

  /** R.txt: "int anim abc_fade_in 0x7f010000", "int[] styleable X { 0x.., 0x.. }" */
  static List<String[]> symbols(Path rtxt) throws IOException {
    // Splitting into at most four parts keeps a styleable's whole { ... } list as one value; lines
    // with fewer parts, such as blank ones, are dropped.
    return Files.readAllLines(rtxt).stream().map(l -> l.trim().split(" ", 4)).filter(f -> f.length == 4).collect(Collectors.toList());
  }

  static void writeR(Path gen, String pkg, List<String[]> syms) throws IOException {
    // The TreeMap sorts nested classes by type name, while symbols keep their R.txt order.
    // Example: int anim abc_fade_in 0x7f010000 becomes public static final int abc_fade_in =
    // 0x7f010000; in class anim.
    Map<String, StringBuilder> types = new TreeMap<>();
    for (String[] s : syms)
      types.computeIfAbsent(s[1], k -> new StringBuilder()).append("    public static final ").append(s[0]).append(' ')
          .append(s[2]).append(" = ").append(s[3]).append(";\n");
    StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
    types.forEach((type, body) -> sb.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n"));
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb.append("}\n").toString());
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Reverse path order puts each child before its parent, so every directory is already empty
    // when it is deleted.
    try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
  }
}
