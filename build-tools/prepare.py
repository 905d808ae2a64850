#!/usr/bin/env python3
"""Build step run by Maven before the compilers (see pom.xml, exec-maven-plugin).

1. Copies src/main/java into <out>/src-build, leaving out the not-yet-built list that pom.xml
   passes in, so that kotlinc and javac see the same set of files.
2. Unpacks the AARs that maven-dependency-plugin copied: classes.jar (and libs/*.jar) go into
   the compilers' output folders, res/ goes to aapt after the few rewrites Debian's aapt needs.
3. Runs aapt over src/main/res and the libraries' res/: R.java for the app, an R for each library
   package (only the names in that library's R.txt) and for each package whose sources use an R
   of their own, plus the resource apk and test_config.properties that Robolectric loads.
4. Builds the stand-ins of the Android native libraries that the app loads (stubs/native) into
   <out>/native, which the test JVM's java.library.path names.
"""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.abspath(sys.argv[1])
LIST = sys.argv[2] if len(sys.argv) > 2 else ""
if LIST.endswith("pom.xml"):
    # The list stands in pom.xml's <notyet.built> property (too long for a command line).
    LIST = re.search(r"<notyet.built>(.*?)</notyet.built>", re.sub(r"<!--.*?-->", "", open(LIST).read(), flags=re.S),
                     re.S).group(1)
NOT_YET = [p.strip() for p in re.split(r"[,\s]+", LIST) if p.strip()]
# "@file" in the list stands for the patterns in that file, one a line.
NOT_YET = [q for p in NOT_YET for q in (open(p[1:]).read().split() if p.startswith("@") else [p])]
SRC = os.path.join(ROOT, "src", "main", "java")
BUILD_SRC = os.path.join(OUT, "src-build")
SEEN_SRC = os.path.join(OUT, "src-seen")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.ralrenor.utec"


def excluded(rel):
    for pat in NOT_YET:
        if pat.endswith("/"):
            if rel.startswith(pat):
                return True
        elif rel == pat or fnmatch.fnmatchcase(rel, pat):
            return True
    return False


def sync_sources():
    """Built files go to src-build; the Java files left out go to src-seen, which only kotlinc
    reads, so that Kotlin resolves the names they declare while javac compiles none of them."""
    wanted = {BUILD_SRC: set(), SEEN_SRC: set()}
    for dirpath, _, names in os.walk(SRC):
        for name in names:
            if not name.endswith((".java", ".kt")):
                continue
            rel = os.path.relpath(os.path.join(dirpath, name), SRC)
            if excluded(rel):
                if not name.endswith(".java"):
                    continue
                target = SEEN_SRC
            else:
                target = BUILD_SRC
            wanted[target].add(rel)
            src, dst = os.path.join(SRC, rel), os.path.join(target, rel)
            if not os.path.exists(dst) or os.path.getmtime(dst) < os.path.getmtime(src) \
                    or os.path.getsize(dst) != os.path.getsize(src):
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(src, dst)
    for target, files in wanted.items():
        for dirpath, _, names in os.walk(target):
            for name in names:
                rel = os.path.relpath(os.path.join(dirpath, name), target)
                if rel not in files:
                    os.remove(os.path.join(target, rel))
    return wanted[BUILD_SRC]


def rewrite_res(res):
    """The few things in AAR res/ folders that Debian's aapt (API 29) rejects."""
    for d in glob.glob(os.path.join(res, "*-v3[0-9]*")) + glob.glob(os.path.join(res, "*-v[4-9][0-9]*")):
        shutil.rmtree(d)
    for path in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
        new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", new)
        new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                     r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
        if "/layout" in path:
            new = re.sub(r'"@id/', '"@+id/', new)
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def unpack_aars(folder, classes_out):
    libs = []
    for aar in sorted(glob.glob(os.path.join(folder, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(OUT, "aar", name)
        stamp = os.path.join(dest, ".done")
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            if os.path.isdir(os.path.join(dest, "res")):
                rewrite_res(os.path.join(dest, "res"))
            open(stamp, "w").close()
        # A stamp in the output folder too: after a clean of that folder the classes come back.
        classes_stamp = os.path.join(classes_out, ".aar-" + name)
        if not os.path.exists(classes_stamp):
            jars = [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar"))
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            # Kotlin needs the .kotlin_module files to find top-level functions.
                            if not member.startswith("META-INF/") or member.endswith(".kotlin_module") \
                                    or member.startswith("META-INF/services/"):
                                z.extract(member, classes_out)
            open(classes_stamp, "w").close()
        manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        libs.append((package, dest))
    return libs


R_USE = re.compile(r"\b((?:[a-z][a-z0-9_]*\.)+)?R\.(?:id|string|layout|drawable|color|style|anim|dimen|font|"
                   r"mipmap|attr|styleable|array|raw|xml|menu|integer|bool|plurals|animator|interpolator|"
                   r"transition|navigation)\b")
PACKAGE = re.compile(r"^\s*package\s+([\w.]+)", re.M)
R_IMPORT = re.compile(r"^\s*import\s+([\w.]+)\.R\s*;?\s*$", re.M)


def packages_using_r(files):
    found = set()
    for rel in files:
        with open(os.path.join(SRC, rel), encoding="utf-8", errors="replace") as f:
            text = f.read()
        imports = set(R_IMPORT.findall(text))
        found |= imports
        for m in R_USE.finditer(text):
            if m.group(1):
                found.add(m.group(1)[:-1])
            elif not imports:
                pkg = PACKAGE.search(text)
                if pkg:
                    found.add(pkg.group(1))
    return {p for p in found if p != "android" and not p.startswith("android.")}


WRITTEN = set()


def write_r(package, app_r_txt, names=None):
    lines = ["/* Made by build-tools/prepare.py from aapt's R.txt. */", "package %s;" % package, "",
             "public final class R {"]
    by_type = {}
    for line in app_r_txt:
        kind, rtype, name, value = line.split(" ", 3)
        if names is not None and (rtype, name) not in names:
            continue
        by_type.setdefault(rtype, []).append((kind, name, value))
    for rtype in sorted(by_type):
        lines.append("    public static final class %s {" % rtype)
        for kind, name, value in by_type[rtype]:
            if kind == "int[]":
                lines.append("        public static final int[] %s = %s;" % (name, value))
            else:
                lines.append("        public static final int %s = %s;" % (name, value))
        lines.append("    }")
    lines.append("}")
    path = os.path.join(OUT, "generated-sources", "r", *package.split("."), "R.java")
    WRITTEN.add(path)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    text = "\n".join(lines) + "\n"
    if not os.path.exists(path) or open(path, encoding="utf-8").read() != text:
        with open(path, "w", encoding="utf-8") as f:
            f.write(text)


def run_aapt(libs, own_packages):
    gen = os.path.join(OUT, "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(ROOT, "src", "main", "res")]
    for _, dest in libs:
        if os.path.isdir(os.path.join(dest, "res")):
            cmd += ["-S", os.path.join(dest, "res")]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", gen, "--output-text-symbols", gen,
            "-F", os.path.join(OUT, "resources.apk")]
    subprocess.run(cmd, check=True)
    app_r = [l for l in open(os.path.join(gen, "R.txt"), encoding="utf-8").read().splitlines() if l]
    write_r(APP_PACKAGE, app_r)
    for package, dest in libs:
        r_txt = os.path.join(dest, "R.txt")
        names = set()
        if os.path.exists(r_txt):
            for line in open(r_txt, encoding="utf-8"):
                parts = line.split(" ", 3)
                if len(parts) == 4:
                    names.add((parts[1], parts[2]))
        if package != APP_PACKAGE:
            write_r(package, app_r, names)
    lib_packages = {p for p, _ in libs}
    for package in sorted(own_packages - lib_packages - {APP_PACKAGE}):
        rel = os.path.join(*package.split("."), "R.java")
        if not (os.path.exists(os.path.join(ROOT, "stubs", rel)) or os.path.exists(os.path.join(BUILD_SRC, rel))):
            write_r(package, app_r)


def test_config():
    path = os.path.join(OUT, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(OUT, "resources.apk"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


def native_stand_ins():
    out = os.path.join(OUT, "native")
    os.makedirs(out, exist_ok=True)
    for name in ("opencv_java3", "Scanner"):
        subprocess.check_call(["gcc", "-shared", "-fPIC", "-o", os.path.join(out, "lib%s.so" % name),
                               os.path.join(ROOT, "stubs", "native", "empty.c")])


def main():
    files = sync_sources()
    os.makedirs(os.path.join(OUT, "classes"), exist_ok=True)
    os.makedirs(os.path.join(OUT, "test-classes"), exist_ok=True)
    libs = unpack_aars(os.path.join(OUT, "aars"), os.path.join(OUT, "classes"))
    unpack_aars(os.path.join(OUT, "test-aars"), os.path.join(OUT, "test-classes"))
    run_aapt(libs, packages_using_r(files))
    for dirpath, _, names in os.walk(os.path.join(OUT, "generated-sources", "r")):
        for name in names:
            if os.path.join(dirpath, name) not in WRITTEN:
                os.remove(os.path.join(dirpath, name))
    test_config()
    native_stand_ins()


if __name__ == "__main__":
    main()
