/*
 * Copies a resource tree into an output folder and writes values/public.xml there, giving each
 * resource a fixed id taken from the int constants in the *Ids Java sources. main first replaces
 * the output with a fresh copy. shipped then collects, by type, the resource names found in that
 * copy. main then scans each Ids file listed in TYPES and emits a public entry for each constant
 * whose name matches a shipped resource. Constants of the id type are emitted even without a
 * match, each preceded by an item declaration.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build step: copies res/ to the build folder and writes values/public.xml there, which pins
 * every shipped resource to the number its *Ids class gives, so that R.x.name and XIds.name agree.
 * Every ViewIds name is declared as an id. Usage: java PublicXml.java idsDir resDir outDir rDir (made for aapt's R.java)
 */
public class PublicXml {

    /**
     * Pairs each Ids source file with the resource type its constants belong to; entries are
     * written in this order, and a pair whose file is absent is skipped.
     */
    static final String[][] TYPES = {
        {"DrawableIds", "drawable"}, {"LayoutIds", "layout"}, {"AnimIds", "anim"},
        {"ColorIds", "color"}, {"DimenIds", "dimen"}, {"StringIds", "string"},
        {"StyleIds", "style"}, {"BankIds", "array"}, {"LayoutIds2", "menu"}, {"ViewIds", "id"}};

    public static void main(String[] args) throws IOException {
        Path ids = Paths.get(args[0]), res = Paths.get(args[1]), out = Paths.get(args[2]);
        // The copy comes first because the resource names are read from the copy, not from resDir.
        copy(res, out);
        // args[3] is read only here, after the copy, so with three arguments the output has
        // already been replaced when the missing argument throws.
        Files.createDirectories(Paths.get(args[3], "com/bridetor/nxybank"));
        Map<String, Set<String>> shipped = shipped(out);
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Matches declarations of the form name = digits; so int fading_in = 42; gives group 1
        // fading_in and group 2 42. Only unsigned decimal literals match.
        Pattern field = Pattern.compile("\\b(\\w+)\\s*=\\s*(\\d+)\\s*;");
        for (String[] type : TYPES) {
            Path file = ids.resolve(type[0] + ".java");
            if (!Files.exists(file)) {
                continue;
            }
            Matcher m = field.matcher(Files.readString(file, StandardCharsets.UTF_8));
            // When the copy ships nothing of this type the set is empty, so only id constants can
            // still pass.
            Set<String> names = shipped.getOrDefault(type[1], Set.of());
            while (m.find()) {
                String name = m.group(1);
                // A resource matches when its dots become underscores, so style Theme.App matches
                // constant Theme_App. The TreeSet makes the first hit the lowest name, and between
                // a.b and a_b the first wins because '.' sorts before '_'.
                String real = names.stream().filter(n -> n.replace('.', '_').equals(name)).findFirst()
                        .orElse(type[1].equals("id") ? name : null);
                // Non-id constants with no shipped resource are dropped, so public.xml names
                // nothing the copy lacks.
                if (real == null) {
                    continue;
                }
                if (type[1].equals("id")) {
                    xml.append("    <item type=\"id\" name=\"").append(real).append("\"/>\n");
                }
                // The number is parsed as a long and printed as eight hex digits, so 255 becomes
                // 0x000000ff.
                xml.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n",
                        type[1], real, Long.parseLong(m.group(2))));
            }
        }
        xml.append("</resources>\n");
        // values may be absent from the resource tree, so the folder is created first; writeString
        // truncates any public.xml that came with the copy.
        Files.createDirectories(out.resolve("values"));
        Files.writeString(out.resolve("values/public.xml"), xml, StandardCharsets.UTF_8);
    }

    /**
     * Mirrors from into to after deleting everything under to, so files removed from the source do
     * not linger in the output.
     */
    static void copy(Path from, Path to) throws IOException {
        if (Files.exists(to)) {
            try (Stream<Path> old = Files.walk(to)) {
                // Reverse path order visits children before their parents, so each directory is
                // already empty when its delete is tried.
                old.sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        try (Stream<Path> files = Files.walk(from)) {
            // Files.walk yields a directory before its contents, so each target folder exists
            // before files are copied into it; the first path is from itself, which maps to to.
            for (Path p : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** Resource names by type, from the file names and the values files. */
    static Map<String, Set<String>> shipped(Path res) throws IOException {
        // LinkedHashMap keeps types in first-seen order, and each TreeSet keeps names sorted and
        // unique, so a name found in several qualifier folders counts once.
        Map<String, Set<String>> names = new LinkedHashMap<>();
        // The optional type attribute is only captured when it comes before name; <item type="id"
        // name="x"> gives type id and name x.
        Pattern value = Pattern.compile(
                "<(string|color|dimen|style|array|string-array|integer-array|item)\\s+(?:type=\"(\\w+)\"\\s+)?name=\"([\\w.]+)\"");
        try (Stream<Path> files = Files.walk(res)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                // Files directly inside res have no type folder and are skipped.
                if (Files.isDirectory(p) || p.getParent().equals(res)) {
                    continue;
                }
                // Qualifiers are cut at the first dash, so drawable-hdpi counts as drawable and
                // values-zh counts as values.
                String dir = p.getParent().getFileName().toString().split("-")[0];
                String file = p.getFileName().toString();
                if (!dir.equals("values")) {
                    // The name is the file name up to its first dot, so icon.9.png gives icon.
                    names.computeIfAbsent(dir, k -> new TreeSet<>()).add(file.substring(0, file.indexOf('.')));
                    continue;
                }
                Matcher m = value.matcher(Files.readString(p, StandardCharsets.UTF_8));
                while (m.find()) {
                    String type = m.group(2) != null ? m.group(2) : m.group(1);
                    // string-array and integer-array are filed as array, the type the BankIds
                    // constants are matched against.
                    type = type.endsWith("array") ? "array" : type;
                    // An item without a type attribute has no type to be filed under, so it is
                    // skipped.
                    if (!type.equals("item")) {
                        names.computeIfAbsent(type, k -> new TreeSet<>()).add(m.group(3));
                    }
                }
            }
        }
        return names;
    }
}
