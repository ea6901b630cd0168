#!/usr/bin/env python3
"""Android build steps that Maven can't do by itself. Run by maven-antrun-plugin in generate-sources.

usage: android_prep.py <project basedir> <project build dir> [list of sources left out]
needs: python3, Debian packages aapt (for aapt2) and android-framework-res

input : <build>/aars/*.aar, <build>/aars-test/*.aar  (maven-dependency-plugin copy-dependencies, initialize)
output: <build>/src-mirror/                 symlinks to src/main/java less tools/not-yet-built.txt (the source root)
        <build>/aar/<name>/                   each AAR exploded; its res/ made fit for aapt2 2.19 and API 29
        <build>/classes/, <build>/test-classes/  the AARs' classes (classes.jar + libs/*.jar): on the class paths
        <build>/generated-sources/aapt/       R.java of the app (aapt2, final ids) + one R.java per AAR package
                                              + the app's id tables under the names its modules use (ID_TABLES)
        <build>/resources.ap_                 compiled resources + manifest + assets (Robolectric: android_resource_apk)
        <build>/aapt/R.txt                    every resource symbol with its id
"""
import collections, glob, io, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'  # API 29: aapt2 2.19 can't read android-all's arsc
MAX_API = 29
MIN_SDK, TARGET_SDK = '21', '34'


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    noise = re.compile(r'^warn: removing resource .* without required default value\.$')
    err = '\n'.join(l for l in r.stderr.splitlines() if not noise.match(l))
    if err:
        print(err, file=sys.stderr)
    if r.returncode:
        sys.exit(f'failed ({r.returncode}): {" ".join(cmd)}')
    return r.stdout


def extract_jar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for n in z.namelist():
            if not n.endswith('/') and n != 'META-INF/MANIFEST.MF':
                z.extract(n, dest)


def framework_attrs():
    dump = run('aapt', 'dump', 'resources', FRAMEWORK)
    attrs = set(re.findall(r'android:attr/([A-Za-z0-9_]+): .*\(PUBLIC\)', dump))
    if len(attrs) < 1000:
        sys.exit('could not read the attributes of ' + FRAMEWORK)
    return attrs


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
MACRO_REF = re.compile(r'@macro/([A-Za-z0-9_.]+)')
ANDROID_ATTR = re.compile(r'<attr\s+(?:format="[^"]*"\s+)?name="android:([A-Za-z0-9_]+)"(?:\s+format="[^"]*")?')
ANDROID_ITEM = re.compile(r'<item\s+name="android:([A-Za-z0-9_]+)"\s*>.*?</item>', re.S)


def sanitize(res, known_attrs):
    """Make a library's res/ compile with aapt2 2.19 (Android 10) against framework-res of API 29."""
    # 1. folders for API 30+ (values-v31: android:color/system_neutral1_* ...); newer SDKs fall back to older ones
    for sub in os.listdir(res):
        m = re.search(r'-v(\d+)$', sub)
        if m and int(m.group(1)) > MAX_API:
            shutil.rmtree(os.path.join(res, sub))
    files = [os.path.join(dp, f) for dp, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    texts = {f: open(f, encoding='utf-8').read() for f in files}
    # 2. <macro> (aapt2 of Android 12+; material >= 1.8): inline every @macro/x, drop the definitions
    macros = {n: v.strip() for t in texts.values() if '<macro' in t for n, v in MACRO.findall(t)}
    for _ in range(5):
        macros = {n: MACRO_REF.sub(lambda m: macros.get(m.group(1), m.group(0)), v) for n, v in macros.items()}
    for f, t in texts.items():
        new = MACRO.sub('', t) if '<macro' in t else t
        if '@macro/' in new:
            new = MACRO_REF.sub(lambda m: macros[m.group(1)], new)
        # 3. android:X unknown to API 29 (android:lStar in core's ColorStateListItem): in a declare-styleable
        #    it becomes a local attr android_X, so R.styleable.<Name>_android_X, which the library reads, exists;
        #    a style item setting it is dropped
        if '/values' in f:
            new = ANDROID_ATTR.sub(lambda m: m.group(0) if m.group(1) in known_attrs else
                                   '<attr format="reference|string|color|float|integer|boolean|dimension|fraction"'
                                   f' name="android_{m.group(1)}"', new)
            new = ANDROID_ITEM.sub(lambda m: m.group(0) if m.group(1) in known_attrs else '', new)
        if new != t:
            open(f, 'w', encoding='utf-8').write(new)


def explode(aars, exploded, classes, compiled, known_attrs):
    """Once per AAR (stamp .done): unzip it, copy its classes into `classes`, sanitize and compile its res/."""
    os.makedirs(classes, exist_ok=True)
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        d, stamp, flat = os.path.join(exploded, name), os.path.join(exploded, name, '.done'), os.path.join(compiled, name + '.zip')
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
            continue
        shutil.rmtree(d, ignore_errors=True)
        if os.path.exists(flat):
            os.remove(flat)
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
            for n in z.namelist():
                if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    extract_jar(z.read(n), classes)
        res = os.path.join(d, 'res')
        if os.path.isdir(res):
            if known_attrs[0] is None:
                known_attrs[0] = framework_attrs()
            sanitize(res, known_attrs[0])
            run('aapt2', 'compile', '--dir', res, '-o', flat)
        open(stamp, 'w').close()


def package_of(d):
    m = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read())
    return m.group(1) if m else None


def library_r_classes(app_r_txt, gen, lib_dirs):
    """One R.java per AAR package with only the AAR's symbols (its R.txt) and the app's ids (as AGP does)."""
    ids = {}
    for line in open(app_r_txt):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        ids[(typ, name)] = (kind, value)
    by_pkg = collections.defaultdict(set)
    for d in lib_dirs:
        r_txt = os.path.join(d, 'R.txt')
        pkg = package_of(d)
        if pkg and os.path.exists(r_txt):
            for line in open(r_txt):
                parts = line.split(' ', 3)
                if len(parts) >= 3:
                    by_pkg[pkg].add((parts[0], parts[1], parts[2].strip()))
    missing = 0
    for pkg, symbols in sorted(by_pkg.items()):
        types = collections.defaultdict(list)
        for kind, typ, name in sorted(symbols):
            if (typ, name) in ids:
                kind, value = ids[(typ, name)]
            else:  # e.g. only defined in a dropped -v31 folder
                missing += 1
                value = '{ }' if kind == 'int[]' else '0'
            types[typ].append(f'    public static final {kind} {name} = {value};')
        path = os.path.join(gen, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as f:
            f.write(f'/* generated by android_prep.py */\npackage {pkg};\n\npublic final class R {{\n  private R() {{}}\n')
            for typ in sorted(types):
                f.write(f'  public static final class {typ} {{\n    private {typ}() {{}}\n' + '\n'.join(types[typ]) + '\n  }\n')
            f.write('}\n')
    print(f'android_prep: {len(by_pkg)} library R classes; {missing} library symbols have no resource (id 0)')


def mirror(base, build, left_out):
    """The compiled source root: every file under src/main/java but those in the left-out list."""
    src, dst = os.path.join(base, 'src', 'main', 'java'), os.path.join(build, 'src-mirror')
    skip = {l.strip() for l in open(left_out) if l.strip() and not l.startswith('#')}
    shutil.rmtree(dst, ignore_errors=True)
    kept = 0
    for dp, _, fs in os.walk(src):
        for f in fs:
            path = os.path.join(dp, f)
            rel = os.path.relpath(path, base)
            if rel in skip:
                continue
            link = os.path.join(dst, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(link), exist_ok=True)
            os.symlink(path, link)
            kept += 1
    print(f'android_prep: {kept} sources compiled, {len(skip)} not yet built')


# the app's modules name its R class from their own packages (as the Android plugin gives each module an R)
MODULE_R_PACKAGES = ['app', 'app.res', 'app.client.mobile.base.core.lessonplayer', 'app.shared.mobile.android.core.lesson',
                     'app.shared.mobile.base.core.lesson', 'com.cydelix.mobile.android.core.caltatec',
                     'com.cydelix.mobile.android.core.domain', 'com.cydelix.mobile.android.core.uilibrary']
# and some name one resource type of it as a table of its own
ID_TABLES = {'app.resources.ViewIds': 'id', 'com.cydelix.mobile.android.core.presentation.ViewIds': 'id',
             'app.resources.LayoutIds': 'layout', 'app.resources.LayoutResources': 'layout',
             'com.cydelix.mobile.android.core.uilibrary.LayoutResources': 'layout',
             'app.resources.DrawableIds': 'drawable', 'app.ImageRes': 'drawable',
             'app.resources.AttrIds': 'color', 'app.resources.ColorIds': 'color', 'app.resources.AnimIds': 'anim',
             'app.lesson.DimenIds': 'dimen', 'app.core.learning.mobile.common.lessonplayer.DimenIds': 'dimen',
             'app.lib.core.shared.base.lesson.DimenIds': 'dimen', 'app.mobile.shared.android.core.lesson.DimenIds': 'dimen',
             'app.resources.StyleableIds': 'styleable', 'app.lesson.StyleableIds': 'styleable',
             'app.platform.client.android.core.caltatec.StyleableIds': 'styleable',
             'com.cydelix.mobile.android.core.presentation.Styleable': 'styleable',
             'com.cydelix.mobile.android.core.uilibrary.UILibraryAttributes': 'styleable'}


def id_tables(r_txt, gen):
    """One class per entry of ID_TABLES with the app's ids of that resource type."""
    by_type = collections.defaultdict(list)
    for line in open(r_txt):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        by_type[typ].append(f'  public static final {kind} {name} = {value};')
    for fqcn, typ in ID_TABLES.items():
        pkg, cls = fqcn.rsplit('.', 1)
        path = os.path.join(gen, *pkg.split('.'), cls + '.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as f:
            f.write(f'/* generated by android_prep.py: R.{typ} */\npackage {pkg};\n\npublic final class {cls} {{\n'
                    f'  private {cls}() {{}}\n' + '\n'.join(by_type[typ]) + '\n}\n')


def main(base, build, left_out):
    mirror(base, build, left_out)
    exploded, aapt_dir = os.path.join(build, 'aar'), os.path.join(build, 'aapt')
    compiled, gen = os.path.join(aapt_dir, 'compiled'), os.path.join(build, 'generated-sources', 'aapt')
    os.makedirs(compiled, exist_ok=True)
    main_aars = sorted(glob.glob(os.path.join(build, 'aars', '*.aar')))
    known_attrs = [None]
    explode(main_aars, exploded, os.path.join(build, 'classes'), compiled, known_attrs)
    explode(sorted(glob.glob(os.path.join(build, 'aars-test', '*.aar'))), exploded,
            os.path.join(build, 'test-classes'), compiled, known_attrs)

    lib_dirs = [os.path.join(exploded, os.path.basename(a)[:-4]) for a in main_aars]
    lib_res = []
    for d in lib_dirs:
        flat = os.path.join(compiled, os.path.basename(d) + '.zip')
        if os.path.exists(flat):
            lib_res += ['-R', flat]
    app_flat = os.path.join(aapt_dir, 'app.zip')
    run('aapt2', 'compile', '--dir', os.path.join(base, 'src', 'main', 'res'), '-o', app_flat)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    r_txt = os.path.join(aapt_dir, 'R.txt')
    # the app's assets (src/main/assets) go into the resource APK, as in an APK
    assets_dir = os.path.join(base, 'src', 'main', 'assets')
    assets = ['-A', assets_dir] if os.path.isdir(assets_dir) else []
    # libraries first, the app last: with -R the last definition of a resource wins
    run('aapt2', 'link', '-o', os.path.join(build, 'resources.ap_'),
        '-I', FRAMEWORK,
        '--manifest', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'),
        '--min-sdk-version', MIN_SDK, '--target-sdk-version', TARGET_SDK,
        '--auto-add-overlay', *lib_res, '-R', app_flat, *assets,
        '--extra-packages', ':'.join(MODULE_R_PACKAGES),
        '--java', gen, '--output-text-symbols', r_txt)
    library_r_classes(r_txt, gen, lib_dirs)
    id_tables(r_txt, gen)


if __name__ == '__main__':
    base = os.path.abspath(sys.argv[1])
    main(base, os.path.abspath(sys.argv[2]),
         sys.argv[3] if len(sys.argv) > 3 else os.path.join(base, 'tools', 'not-yet-built.txt'))
