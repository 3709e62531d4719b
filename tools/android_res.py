#!/usr/bin/env python3
"""Android resources for a plain Maven build (no Gradle, no android-maven-plugin).

usage: android_res.py BASEDIR TARGETDIR APP_PACKAGE

Inputs : BASEDIR/src/main/{AndroidManifest.xml,res,assets}, TARGETDIR/aar/*.aar (main AARs,
         copied there by maven-dependency-plugin), TARGETDIR/aar-test/*.aar (test-only AARs).
Outputs: TARGETDIR/classes       <- classes.jar (+ libs/*.jar) of every main AAR
         TARGETDIR/test-classes  <- the same for test-only AARs, and
                                    com/android/tools/test_config.properties for Robolectric
         TARGETDIR/generated-sources/r  <- R.java of the app package (aapt) and one small R.java
                                    per library package (the symbols of its R.txt, app's values)
         TARGETDIR/resources.ap_  <- compiled resources + binary manifest (Robolectric reads it)
Needs  : Debian's aapt and android-framework-res (API 29 framework-res.apk).
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
FRAMEWORK_PACKAGE = 'androidx.appcompat.app.langsupport'


def prep_res(resdir):
    """Make AAR res/ (built for aapt2 and API 34) acceptable to aapt v1 with an API 29 framework."""
    # drop API 31+ qualifier dirs: they use @android:color/system_* and android:lStar (not in API 29)
    for d in glob.glob(resdir + '/*-v3[1-9]*') + glob.glob(resdir + '/*-v[4-9][0-9]*'):
        shutil.rmtree(d)
    files = glob.glob(resdir + '/**/*.xml', recursive=True)
    macros = {}  # <macro> is aapt2-only (material >= 1.6): expand @macro/x references, drop the tags
    for f in files:
        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
            macros[m.group(1)] = m.group(2).strip()
    for f in files:
        t0 = t = open(f, encoding='utf-8').read()
        if macros:
            t = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', t, flags=re.S)
            for _ in range(5):
                t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        # <id name="x"/> (aapt2 short form) -> <item type="id" name="x"/>
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        # format= on an android: attr inside a styleable = redefinition for aapt1 (constraintlayout)
        t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
        # android:lStar is API 31: declare an app attr whose R field name is the same (X_android_lStar)
        t = t.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        # aapt1 rejects fractions in <dimen> but takes them in <item type="dimen">
        t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
        # aapt1 needs @+id where a layout uses an id before the file declares it
        if os.sep + 'layout' in f:
            t = t.replace('"@id/', '"@+id/')
        if t != t0:
            open(f, 'w', encoding='utf-8').write(t)


def extract_jar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as j:
        for n in j.namelist():
            if n.endswith('/') or n.endswith('module-info.class') or n.startswith('META-INF/versions/') \
                    or n == 'META-INF/MANIFEST.MF':
                continue
            j.extract(n, dest)


def parse_rtxt(text):
    """R.txt -> {(type, name): (javatype, value)}"""
    out = {}
    for line in text.splitlines():
        p = line.split(' ', 3)
        if len(p) == 4:
            out[(p[1], p[2])] = (p[0], p[3])
    return out


def write_lib_r(gen, pkg, names, app_syms):
    """R class of a library package: the names its AAR's R.txt lists, with the app's values."""
    types = {}
    missing = 0
    for (typ, name), (jt, _) in names.items():
        if (typ, name) in app_syms:
            jt, val = app_syms[(typ, name)]
        else:  # dropped by prep_res (API 31+ only) or stale in an old R.txt: keep the field so classes link
            val = '{ }' if jt == 'int[]' else '0'
            missing += 1
        types.setdefault(typ, []).append(f'    public static final {jt} {name} = {val};')
    src = [f'package {pkg};', '', 'public final class R {', '  private R() {}']
    for typ in sorted(types):
        src += [f'  public static final class {typ} {{', f'    private {typ}() {{}}'] + sorted(types[typ]) + ['  }']
    src.append('}')
    d = os.path.join(gen, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(src) + '\n')
    return missing


def main():
    base, target, app_pkg = sys.argv[1:4]
    manifest = f'{base}/src/main/AndroidManifest.xml'
    app_res, assets = f'{base}/src/main/res', f'{base}/src/main/assets'
    work, gen, apk = f'{target}/aapt', f'{target}/generated-sources/r', f'{target}/resources.ap_'
    cfg_dir = f'{target}/test-classes/com/android/tools'
    if not shutil.which('aapt') or not os.path.exists(FRAMEWORK):
        sys.exit('android_res: needs Debian packages: apt-get install -y aapt android-framework-res')

    # up-to-date check: same inputs as the last run -> nothing to do
    inputs = sorted(glob.glob(f'{target}/aar*/*.aar') + [manifest, __file__]
                    + glob.glob(f'{app_res}/**/*', recursive=True) + glob.glob(f'{assets}/**/*', recursive=True))
    stamp = '\n'.join(f'{p} {os.path.getmtime(p)} {os.path.getsize(p)}' for p in inputs if os.path.isfile(p))
    stamp_file = f'{work}/inputs.txt'
    if os.path.exists(stamp_file) and open(stamp_file).read() == stamp and os.path.exists(apk) \
            and os.path.exists(f'{cfg_dir}/test_config.properties'):
        print('android_res: up to date')
        return
    shutil.rmtree(work, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(work)
    os.makedirs(gen)

    libs = []  # (package, R.txt symbols)
    res_dirs = []
    for aar_dir, classes in ((f'{target}/aar', f'{target}/classes'), (f'{target}/aar-test', f'{target}/test-classes')):
        for aar in sorted(glob.glob(aar_dir + '/*.aar')):
            name = os.path.basename(aar)[:-4]
            with zipfile.ZipFile(aar) as z:
                names = z.namelist()
                for n in names:
                    if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                        extract_jar(z.read(n), classes)
                pkg = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
                res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
                if res:
                    for n in res:
                        z.extract(n, f'{work}/lib/{name}')
                    prep_res(f'{work}/lib/{name}/res')
                    res_dirs.append(f'{work}/lib/{name}/res')
                if 'R.txt' in names:
                    syms = parse_rtxt(z.read('R.txt').decode())
                    if syms:
                        libs.append((pkg, syms))

    # the maker's framework keeps its resources under its own R package, built from the same res
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK,
           '--extra-packages', FRAMEWORK_PACKAGE,
           '-J', gen, '-F', apk, '--output-text-symbols', work]
    # aapt v1 has no navigation type: the graphs compile as xml, and R gets a navigation class with their ids
    nav = [os.path.basename(f)[:-4] for f in sorted(glob.glob(f'{app_res}/navigation/*.xml'))]
    if nav:
        shutil.copytree(app_res, f'{work}/app_res')
        app_res = f'{work}/app_res'
        os.makedirs(f'{app_res}/xml', exist_ok=True)
        for n in nav:
            shutil.move(f'{app_res}/navigation/{n}.xml', f'{app_res}/xml/{n}.xml')
        os.rmdir(f'{app_res}/navigation')
    for d in ([app_res] if os.path.isdir(app_res) else []) + res_dirs:  # first -S wins on a clash
        cmd += ['-S', d]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)

    for rj in glob.glob(f'{gen}/**/R.java', recursive=True) if nav else []:
        t = open(rj).read()
        xml = t[t.index('public static final class xml {'):]
        ids = ''.join(re.search(rf'\n +public static final int {n}=0x[0-9a-f]+;', xml).group(0) for n in nav)
        open(rj, 'w').write(t.replace('public static final class xml {', 'public static final class navigation {' + ids
                                      + '\n    }\n    public static final class xml {', 1))
    app_syms = parse_rtxt(open(f'{work}/R.txt').read())
    merged = {}
    for pkg, syms in libs:
        if pkg != app_pkg:
            merged.setdefault(pkg, {}).update(syms)
    missing = sum(write_lib_r(gen, pkg, syms, app_syms) for pkg, syms in merged.items())

    # Robolectric 4.18 (binary resources) reads these 3 keys (DefaultManifestFactory); the assets
    # (aapt -A) travel inside resources.ap_
    os.makedirs(cfg_dir, exist_ok=True)
    with open(f'{cfg_dir}/test_config.properties', 'w') as f:
        f.write(f'android_merged_manifest={manifest}\n'
                f'android_resource_apk={apk}\n'
                f'android_custom_package={app_pkg}\n')
    open(stamp_file, 'w').write(stamp)
    print(f'android_res: {len(res_dirs)} AAR res dirs, R for {app_pkg} + {len(merged)} library packages '
          f'({missing} symbols absent after preprocessing set to 0)')


if __name__ == '__main__':
    main()
