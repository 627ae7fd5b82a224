#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (stdlib only, Python 3.7+).

  unpack  --aars DIR --classes DIR
      Explode every *.aar under DIR (laid out by dependency:copy-dependencies with
      useRepositoryLayout=true) into a sibling folder and merge its classes.jar and
      libs/*.jar into the classes folder (the pom then copies that into
      target/classes for javac and surefire; kotlinc reads it directly).
      *.kotlin_module files newer than --max-kotlin-metadata (default 1.8) are skipped.

  link    --aars DIR --manifest FILE --res DIR --gen DIR --apk FILE --work DIR
          [--repo M2REPO] [--framework APK] [--all-r]
      Link the app's res/ and every AAR's res/ with Debian's aapt (v1) against
      framework-res.apk (or $ANDROID_FRAMEWORK_RES / --framework): writes R.java for
      the app package (aapt) and one R.java per AAR package holding that AAR's R.txt
      symbols with the app's final values (or, with --all-r, aapt --extra-packages:
      every R gets every symbol), plus a binary resource apk for Robolectric.
      Overlay order: app res first, then AARs, dependents before dependencies (from
      the poms in --repo).  AAR resources are copied to --work and rewritten where
      aapt v1 rejects aapt2-era syntax (<id> shorthand, duplicate or formatted
      android: attrs in styleables, forward @id refs, inline <aapt:attr>).

  kotlin-classpath --cp CLASSPATH --drop DIR --add DIR --work DIR
      Prints the class path for kotlinc: CLASSPATH without DIR (kotlinc must not read
      its own -d folder: nested classes there go unresolved), without *.aar files, with
      DIR (the unpacked AAR classes) in front, and with android-all replaced by a copy
      without META-INF/*.kotlin_module (android-all 15 carries Kotlin 1.9 module
      metadata that a 1.7 compiler rejects); any other jar whose *.kotlin_module files
      are newer than --max-kotlin-metadata (default 1.8) is likewise replaced by a copy
      without them (the Kotlin compiler cannot use such a jar's Kotlin API anyway).

  testconfig --manifest FILE --apk FILE --package PKG --out DIR
      Writes DIR/com/android/tools/test_config.properties for Robolectric.
"""
import argparse, os, re, shutil, struct, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ANDROID_NS = "http://schemas.android.com/apk/res/android"
AAPT_NS = "http://schemas.android.com/aapt"


def find_aars(root):
    out = []
    for d, _, files in os.walk(root):
        for f in files:
            if f.endswith(".aar"):
                out.append(os.path.join(d, f))
    return sorted(out)


def explode(aar):
    x = aar[:-4]
    if not os.path.isdir(x) or os.path.getmtime(aar) > os.path.getmtime(x):
        shutil.rmtree(x, ignore_errors=True)
        os.makedirs(x)
        with zipfile.ZipFile(aar) as z:
            z.extractall(x)
    return x


def cmd_unpack(a):
    max_v = tuple(int(x) for x in a.max_kotlin_metadata.split("."))[:2]
    os.makedirs(a.classes, exist_ok=True)
    aars = find_aars(a.aars)
    for aar in aars:
        x = explode(aar)
        jars = [os.path.join(x, "classes.jar")]
        libs = os.path.join(x, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for j in jars:
            if not os.path.isfile(j):
                continue
            with zipfile.ZipFile(j) as z:
                for n in z.namelist():
                    if n.endswith("/") or n == "META-INF/MANIFEST.MF":
                        continue
                    if n.endswith(".kotlin_module") and too_new(z.read(n), max_v):
                        continue  # newer than the Kotlin compiler can read
                    z.extract(n, a.classes)
    print(f"android-prep unpack: {len(aars)} AARs -> {a.classes}")


# ---------------------------------------------------------------- link

def pom_deps(repo, g, art, v):
    p = os.path.join(repo, g.replace(".", "/"), art, v, f"{art}-{v}.pom")
    try:
        txt = open(p, encoding="utf-8", errors="replace").read()
    except OSError:
        return []
    txt = re.sub(r"<dependencyManagement>.*?</dependencyManagement>", "", txt, flags=re.S)
    return re.findall(r"<dependency>\s*<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>", txt)


def library_order(aars_root, repo):
    """AAR folders, dependents before their dependencies (first -S overlay wins)."""
    libs = {}
    for aar in find_aars(aars_root):
        rel = os.path.relpath(aar, aars_root).split(os.sep)
        g, art, v = ".".join(rel[:-3]), rel[-3], rel[-2]
        libs[(g, art)] = (v, aar[:-4])
    edges = {k: [d for d in pom_deps(repo, k[0], k[1], v) if d in libs and d != k]
             for k, (v, _) in libs.items()} if repo else {k: [] for k in libs}
    order, state = [], {}

    def visit(k):  # post-order: dependencies first; reversed later
        if state.get(k) == 2:
            return
        if state.get(k) == 1:
            return  # cycle: ignore
        state[k] = 1
        for d in edges[k]:
            visit(d)
        state[k] = 2
        order.append(k)

    for k in sorted(libs):
        visit(k)
    return [libs[k][1] for k in reversed(order)]


def sanitize_values(path):
    """aapt v1 rejects <id name=.../> shorthand and duplicate attrs in a styleable."""
    txt = open(path, encoding="utf-8").read()
    orig = txt
    txt = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', txt)
    txt = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', txt)
    for tag in ("macro", "staging-public-group", "staging-public-group-final", "overlayable"):
        txt = re.sub(rf"<{tag}\b.*?(/>|</{tag}>)", "", txt, flags=re.S)

    def dedupe(m):
        seen, out = set(), []
        for part in re.split(r"(<attr\b[^>]*?(?:/>|>.*?</attr>))", m.group(2), flags=re.S):
            am = re.match(r"<attr\b[^>]*?name=\"([^\"]+)\"", part)
            if am:
                if am.group(1) in seen:
                    continue
                seen.add(am.group(1))
                if am.group(1).startswith("android:"):
                    # a framework attr may only be referenced: aapt v1 reads a format as a redefinition
                    part = f'<attr name="{am.group(1)}"/>'
            out.append(part)
        return m.group(1) + "".join(out) + m.group(3)

    txt = re.sub(r"(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)", dedupe, txt, flags=re.S)
    if txt != orig:
        open(path, "w", encoding="utf-8").write(txt)


def extract_inline_xml(path, counter=[0]):
    """aapt2's <aapt:attr name="android:x"><child/></aapt:attr> -> a separate file + reference."""
    txt = open(path, encoding="utf-8").read()
    if "aapt:attr" not in txt and AAPT_NS not in txt:
        return
    ET.register_namespace("android", ANDROID_NS)
    ET.register_namespace("aapt", AAPT_NS)
    tree = ET.parse(path)
    base = os.path.splitext(os.path.basename(path))[0]
    resdir = os.path.dirname(path)
    rtype = os.path.basename(resdir).split("-")[0]
    n = [0]

    def walk(el):
        for child in list(el):
            if child.tag == f"{{{AAPT_NS}}}attr":
                name = child.get("name")  # e.g. android:drawable
                inner = [c for c in child]
                el.remove(child)
                if not inner:
                    continue
                fname = f"{base}__inl{n[0]}"
                n[0] += 1
                walk(inner[0])
                ET.ElementTree(inner[0]).write(os.path.join(resdir, fname + ".xml"),
                                               encoding="utf-8", xml_declaration=True)
                pfx, local = name.split(":", 1) if ":" in name else ("", name)
                key = f"{{{ANDROID_NS}}}{local}" if pfx == "android" else local
                el.set(key, f"@{rtype}/{fname}")
            else:
                walk(child)

    walk(tree.getroot())
    tree.write(path, encoding="utf-8", xml_declaration=True)


def copy_res(src, dst):
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    ids = set()
    for d, _, files in os.walk(dst):
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(d, f)
            if os.path.basename(d).startswith("values"):
                sanitize_values(p)
            else:
                extract_inline_xml(p)
                ids.update(re.findall(r"@\+?id/([A-Za-z0-9_.]+)", open(p, encoding="utf-8").read()))
    if ids:
        # aapt v1 wants an id declared before a layout refers to it with @id/ (aapt2 does not)
        os.makedirs(os.path.join(dst, "values"), exist_ok=True)
        with open(os.path.join(dst, "values", "zz_prep_ids.xml"), "w", encoding="utf-8") as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            for i in sorted(ids):
                f.write(f'  <item type="id" name="{i}"/>\n')
            f.write("</resources>\n")


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read())
    return m.group(1) if m else None


def read_rtxt(path):
    """R.txt lines -> {(type, name): (java_type, value)}"""
    out = {}
    if not os.path.isfile(path):
        return out
    for line in open(path, encoding="utf-8"):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


def write_lib_r(gen, pkg, lib_rtxt, app_syms):
    """R.java of a library package holding only that library's symbols (values from the app)."""
    by_type = {}
    for (t, name), (jt, _) in lib_rtxt.items():
        if (t, name) not in app_syms:
            continue
        by_type.setdefault(t, []).append((name, app_syms[(t, name)]))
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w", encoding="utf-8") as f:
        f.write(f"/* generated by android-prep.py from R.txt */\npackage {pkg};\n\npublic final class R {{\n")
        for t in sorted(by_type):
            f.write(f"  public static final class {t} {{\n")
            for name, (jt, val) in sorted(by_type[t]):
                if jt == "int[]":
                    f.write(f"    public static final int[] {name} = {val};\n")
                else:
                    f.write(f"    public static final int {name} = {val};\n")
            f.write("  }\n")
        f.write("}\n")


def cmd_link(a):
    framework = a.framework or os.environ.get("ANDROID_FRAMEWORK_RES",
                                              "/usr/share/android-framework-res/framework-res.apk")
    libs = library_order(a.aars, a.repo) if os.path.isdir(a.aars) else []
    shutil.rmtree(a.work, ignore_errors=True)
    os.makedirs(a.work)
    overlays, pkgs = [], []
    for i, x in enumerate(libs):
        man = os.path.join(x, "AndroidManifest.xml")
        pkg = manifest_package(man) if os.path.isfile(man) else None
        res = os.path.join(x, "res")
        if os.path.isdir(res) and os.listdir(res):
            dst = os.path.join(a.work, f"{i:03d}-{os.path.basename(x)}", "res")
            copy_res(res, dst)
            overlays += ["-S", dst]
        rtxt = os.path.join(x, "R.txt")
        if pkg and os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
            pkgs.append((pkg, rtxt))
    shutil.rmtree(a.gen, ignore_errors=True)
    os.makedirs(a.gen)
    os.makedirs(os.path.dirname(os.path.abspath(a.apk)), exist_ok=True)
    symdir = os.path.join(a.work, "symbols")
    os.makedirs(symdir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", a.manifest, "-S", a.res] + overlays + (["-A", a.assets] if a.assets else []) + [
           "-I", framework, "-J", a.gen, "-F", a.apk, "--output-text-symbols", symdir]
    uniq = sorted({p for p, _ in pkgs} - {manifest_package(a.manifest)})
    if a.all_r and uniq:
        cmd += ["--extra-packages", ":".join(uniq)]
    r = subprocess.run(cmd)
    if r.returncode != 0:
        sys.exit(r.returncode)
    if not a.all_r:
        app_syms = read_rtxt(os.path.join(symdir, "R.txt"))
        merged = {}
        for pkg, rtxt in pkgs:
            merged.setdefault(pkg, {}).update(read_rtxt(rtxt))
        for pkg, syms in merged.items():
            if pkg != manifest_package(a.manifest):
                write_lib_r(a.gen, pkg, syms, app_syms)
    print(f"android-prep link: {len(overlays) // 2} AAR res dirs, {len(uniq)} library R classes -> {a.apk}")


def module_version(data):
    try:
        n = struct.unpack(">i", data[:4])[0]
        return struct.unpack(">" + "i" * n, data[4:4 + 4 * n]) if 0 < n < 8 else ()
    except struct.error:
        return ()


def too_new(data, max_v):
    return tuple(module_version(data)[:2]) > max_v


def strip_kotlin_modules(jar, work, max_v):
    os.makedirs(work, exist_ok=True)
    out = os.path.join(work, os.path.basename(jar))
    if os.path.isfile(out) and os.path.getmtime(out) >= os.path.getmtime(jar):
        return out
    with zipfile.ZipFile(jar) as z:
        victims = [n for n in z.namelist() if n.startswith("META-INF/") and n.endswith(".kotlin_module")
                   and too_new(z.read(n), max_v)]
    if not victims:
        return jar
    tmp = out + ".tmp"
    if shutil.which("zip"):
        shutil.copyfile(jar, tmp)
        subprocess.run(["zip", "-q", "-d", tmp] + victims, check=True)
    else:  # slower: rewrite every entry
        with zipfile.ZipFile(jar) as zin, zipfile.ZipFile(tmp, "w", zipfile.ZIP_DEFLATED) as zout:
            for info in zin.infolist():
                if info.filename not in victims:
                    zout.writestr(info, zin.read(info))
    os.replace(tmp, out)
    return out


def cmd_kotlin_classpath(a):
    max_v = tuple(int(x) for x in a.max_kotlin_metadata.split("."))[:2]
    drop = {os.path.abspath(d) for d in a.drop}
    out = [os.path.abspath(d) for d in a.add]
    for e in a.cp.split(os.pathsep):
        if not e or os.path.abspath(e) in drop or e.endswith(".aar"):
            continue
        if e.endswith(".jar") and os.path.isfile(e):
            e = strip_kotlin_modules(e, a.work, max_v)
        out.append(e)
    sys.stdout.write(os.pathsep.join(out))


def cmd_testconfig(a):
    d = os.path.join(a.out, "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={os.path.abspath(a.manifest)}\n")
        f.write(f"android_resource_apk={os.path.abspath(a.apk)}\n")
        f.write(f"android_custom_package={a.package}\n")
    print(f"android-prep testconfig: {d}/test_config.properties")


def cmd_sources(a):
    """Writes kotlinc's argfile: every .kt/.java file under the roots but the pom's left-out list."""
    import xml.etree.ElementTree as ET
    ns = {"m": "http://maven.apache.org/POM/4.0.0"}
    root = ET.parse(a.pom).getroot()
    left = set()
    for plugin in root.iter():
        if plugin.tag.split("}")[-1] == "excludes":
            left |= {e.text.strip() for e in plugin if e.text and e.text.strip()}
    out = []
    for r in a.root:
        for d, _, files in os.walk(r):
            for f in files:
                rel = os.path.relpath(os.path.join(d, f), r).replace(os.sep, "/")
                if rel.split("/")[0] in a.skip:
                    continue
                if f.endswith((".kt", ".java")) and rel not in left:
                    out.append(os.path.abspath(os.path.join(d, f)))
    os.makedirs(os.path.dirname(os.path.abspath(a.out)), exist_ok=True)
    with open(a.out, "w") as f:
        f.write("\n".join('"%s"' % p for p in sorted(out)) + "\n")
    print(f"android-prep sources: {len(out)} files, {len(left)} left out")


def cmd_buildconfig(a):
    """Writes the package's BuildConfig.java (what Gradle would generate) with the given fields."""
    d = os.path.join(a.gen, *a.package.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "BuildConfig.java"), "w") as f:
        f.write(f"package {a.package};\n\npublic final class BuildConfig {{\n")
        for field in a.field:
            name, rest = field.split("=", 1)
            jtype, value = rest.split(":", 1)
            literal = '"%s"' % value if jtype == "String" else value
            f.write(f"  public static final {jtype} {name} = {literal};\n")
        f.write("}\n")


def main():
    p = argparse.ArgumentParser()
    sub = p.add_subparsers(dest="cmd", required=True)
    u = sub.add_parser("unpack"); u.add_argument("--aars", required=True); u.add_argument("--classes", required=True)
    u.add_argument("--max-kotlin-metadata", default="1.8")
    l = sub.add_parser("link")
    for k in ("aars", "manifest", "res", "gen", "apk", "work"):
        l.add_argument("--" + k, required=True)
    l.add_argument("--repo", default=os.path.expanduser("~/.m2/repository"))
    l.add_argument("--framework")
    l.add_argument("--assets", help="the app's assets folder, packed into the resource apk")
    l.add_argument("--all-r", action="store_true", help="aapt --extra-packages: every R holds all symbols")
    k = sub.add_parser("kotlin-classpath")
    k.add_argument("--cp", required=True); k.add_argument("--work", required=True)
    k.add_argument("--drop", action="append", default=[]); k.add_argument("--add", action="append", default=[])
    k.add_argument("--max-kotlin-metadata", default="1.8")
    t = sub.add_parser("testconfig")
    for k in ("manifest", "apk", "package", "out"):
        t.add_argument("--" + k, required=True)
    s = sub.add_parser("sources"); s.add_argument("--pom", required=True); s.add_argument("--out", required=True)
    s.add_argument("--root", action="append", default=[])
    s.add_argument("--skip", action="append", default=[], help="a top folder of a root to leave out")
    b = sub.add_parser("buildconfig"); b.add_argument("--gen", required=True); b.add_argument("--package", required=True)
    b.add_argument("--field", action="append", default=[], help="NAME=Type:value")
    a = p.parse_args()
    {"unpack": cmd_unpack, "link": cmd_link, "kotlin-classpath": cmd_kotlin_classpath,
     "testconfig": cmd_testconfig, "sources": cmd_sources,
     "buildconfig": cmd_buildconfig}[a.cmd](a)


if __name__ == "__main__":
    main()
