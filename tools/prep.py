#!/usr/bin/env python3
"""Build step between Maven's dependency copy and kotlinc/javac.

1. Copies src/main/java into target/app-src, less the files that
   tools/excluded-sources.txt names (files of the first commit that don't
   compile yet).
2. Unpacks each AAR that Maven copied to target/aar/<scope>: its classes.jar
   and libs/*.jar go to target/classes (main) or target/test-classes (test).
3. Copies each main AAR's res/ to target/aapt/lib-res with the rewrites that
   Debian's aapt 10 needs, pre-declares every @+id, and runs aapt over the
   app's res, the libraries' res and the manifest: R.java for the app, the
   resource package that Robolectric reads, and an R.java for each library
   package holding that library's symbols with the app's final ids.
"""
import fnmatch, os, re, shutil, subprocess, sys, zipfile

base, build = sys.argv[1], sys.argv[2]
src = os.path.join(base, 'src/main/java')
app_src = os.path.join(build, 'app-src')
aapt_dir = os.path.join(build, 'aapt')
gen = os.path.join(build, 'generated-sources/aapt')
framework = '/usr/share/android-framework-res/framework-res.apk'


def excluded_patterns():
    pats = []
    lists = [os.path.join(base, 'tools/excluded-sources.txt')]
    if os.environ.get('PREP_EXTRA_EXCLUDES'):  # a local list for one build, never committed
        lists.append(os.environ['PREP_EXTRA_EXCLUDES'])
    for name in lists:
        with open(name, encoding='utf-8') as f:
            for line in f:
                line = line.split('#', 1)[0].strip()
                if line:
                    pats.append(line)
    return pats


def copy_sources():
    shutil.rmtree(app_src, ignore_errors=True)
    pats = excluded_patterns()
    kept = 0
    for root, _, files in os.walk(src):
        for name in files:
            path = os.path.join(root, name)
            rel = os.path.relpath(path, src)
            if any(fnmatch.fnmatchcase(rel, p) or rel.startswith(p.rstrip('*')) and p.endswith('/**')
                   for p in pats):
                continue
            dest = os.path.join(app_src, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(path, dest)
            kept += 1
    print(f'prep: {kept} source files in the build')


def unpack_aars(scope, classes_dir):
    folder = os.path.join(build, 'aar', scope)
    libs = []
    if not os.path.isdir(folder):
        return libs
    os.makedirs(classes_dir, exist_ok=True)
    for aar in sorted(os.listdir(folder)):
        if not aar.endswith('.aar'):
            continue
        out = os.path.join(folder, aar[:-4])
        with zipfile.ZipFile(os.path.join(folder, aar)) as z:
            z.extractall(out)
        jars = [os.path.join(out, 'classes.jar')]
        if os.path.isdir(os.path.join(out, 'libs')):
            jars += [os.path.join(out, 'libs', j) for j in sorted(os.listdir(os.path.join(out, 'libs')))
                     if j.endswith('.jar')]
        jetify = aar.startswith('io.github.scwang90.')
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for info in z.infolist():
                        if info.filename.upper() == 'META-INF/MANIFEST.MF' or info.is_dir():
                            continue
                        if jetify and info.filename.endswith('.class'):
                            dest = os.path.join(classes_dir, info.filename)
                            os.makedirs(os.path.dirname(dest), exist_ok=True)
                            with open(dest, 'wb') as fh:
                                fh.write(rewrite_class(z.read(info), JETIFY))
                        else:
                            z.extract(info, classes_dir)
        libs.append(out)
    return libs


ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ANDROID_ATTR = re.compile(r'<attr\b[^>]*name="android:[^"]+"[^>]*>')
ATTR_LINE = re.compile(r'<attr\s+name="([^"]+)"[^>]*?(/>|>.*?</attr>)', re.S)


def shim_values(text):
    text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)

    def fix(m):
        body = ANDROID_ATTR.sub(lambda a: re.sub(r'\s+format="[^"]*"', '', a.group(0)), m.group(2))
        seen = set()

        def dedupe(a):
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            return a.group(0)
        return m.group(1) + ATTR_LINE.sub(dedupe, body) + m.group(3)
    return STYLEABLE.sub(fix, text)


def lib_res(libs):
    out_root = os.path.join(aapt_dir, 'lib-res')
    shutil.rmtree(out_root, ignore_errors=True)
    dirs = []
    for lib in libs:
        res = os.path.join(lib, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        dest = os.path.join(out_root, os.path.basename(lib))
        shutil.copytree(res, dest)
        for d in os.listdir(dest):
            if d.startswith('values'):
                for f in os.listdir(os.path.join(dest, d)):
                    p = os.path.join(dest, d, f)
                    with open(p, encoding='utf-8') as fh:
                        text = fh.read()
                    new = shim_values(text)
                    if new != text:
                        with open(p, 'w', encoding='utf-8') as fh:
                            fh.write(new)
        dirs.append(dest)
    return dirs


def ids_res(res_dirs):
    ids = set()
    for res in res_dirs:
        for root, _, files in os.walk(res):
            for f in files:
                if f.endswith('.xml'):
                    with open(os.path.join(root, f), encoding='utf-8', errors='replace') as fh:
                        ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', fh.read()))
    d = os.path.join(aapt_dir, 'ids-res/values')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'ids.xml'), 'w', encoding='utf-8') as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for i in sorted(ids):
            fh.write(f'  <item type="id" name="{i}"/>\n')
        fh.write('</resources>\n')
    return os.path.dirname(d)


def run_aapt(res_dirs):
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen, exist_ok=True)
    assets = os.path.join(aapt_dir, 'assets')
    shutil.rmtree(assets, ignore_errors=True)
    if os.path.isdir(os.path.join(base, 'src/main/assets')):
        shutil.copytree(os.path.join(base, 'src/main/assets'), assets)
    os.makedirs(assets, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', os.path.join(base, 'src/main/AndroidManifest.xml'), '-I', framework]
    for r in res_dirs:
        cmd += ['-S', r]
    cmd += ['-A', assets, '-J', gen, '--output-text-symbols', aapt_dir,
            '-F', os.path.join(aapt_dir, 'resources.ap_')]
    subprocess.run(cmd, check=True)


def lib_r_classes(libs):
    app = {}
    with open(os.path.join(aapt_dir, 'R.txt')) as fh:
        for line in fh:
            typ, kind, name, value = line.rstrip('\n').split(' ', 3)
            app[(kind, name)] = (typ, value)
    app_pkg = re.search(r'package="([^"]+)"',
                        open(os.path.join(base, 'src/main/AndroidManifest.xml')).read()).group(1)
    done = {app_pkg}
    for lib in libs:
        rtxt = os.path.join(lib, 'R.txt')
        man = os.path.join(lib, 'AndroidManifest.xml')
        if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0 or not os.path.isfile(man):
            continue
        pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read()).group(1)
        if pkg in done:
            continue
        done.add(pkg)
        kinds = {}
        with open(rtxt) as fh:
            for line in fh:
                parts = line.rstrip('\n').split(' ', 3)
                if len(parts) < 4:
                    continue
                kind, name = parts[1], parts[2]
                if (kind, name) in app:
                    kinds.setdefault(kind, []).append((name,) + app[(kind, name)])
        d = os.path.join(gen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w') as fh:
            fh.write(f'package {pkg};\n\npublic final class R {{\n')
            for kind in sorted(kinds):
                fh.write(f'  public static final class {kind} {{\n')
                for name, typ, value in kinds[kind]:
                    if typ == 'int[]':
                        fh.write(f'    public static final int[] {name} = {value};\n')
                    else:
                        fh.write(f'    public static final int {name} = {value};\n')
                fh.write('  }\n')
            fh.write('}\n')


CP_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4,
            15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite_class(data, pairs):
    """Replaces names in a class file's UTF-8 constants (class names, descriptors)."""
    import struct
    if not any(old in data for old, _ in pairs):
        return data
    count = struct.unpack('>H', data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in pairs:
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            i += 3 + length
        else:
            out.append(data[i:i + 1 + CP_SIZES[tag]])
            i += 1 + CP_SIZES[tag]
        n += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b''.join(out)


def unshade_parcelize():
    """kotlin-parcelize-compiler is built for kotlinc-embeddable, which moves
    com.intellij to org.jetbrains.kotlin.com.intellij; kotlin-maven-plugin runs
    the plain compiler, so the plugin's class files get the plain names back."""
    pairs = [(b'org/jetbrains/kotlin/com/intellij/', b'com/intellij/')]
    src_jar = os.path.join(build, 'plugins/parcelize.jar')
    with zipfile.ZipFile(src_jar) as zin, zipfile.ZipFile(
            os.path.join(build, 'plugins/parcelize-plain.jar'), 'w', zipfile.ZIP_DEFLATED) as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename.endswith('.class'):
                data = rewrite_class(data, pairs)
            zout.writestr(info, data)


# SmartRefresh 2.1.0 (scwang90) is built on the support library; Gradle's jetifier
# would move it to androidx. The same moves, for the classes it names.
JETIFY = [(b'android/support/annotation/', b'androidx/annotation/'),
          (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
          (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
          (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
          (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
          (b'android/support/v4/view/', b'androidx/core/view/'),
          (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
          (b'android/support/v4/app/', b'androidx/fragment/app/'),
          (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView')]


unshade_parcelize()
copy_sources()
main_libs = unpack_aars('main', os.path.join(build, 'classes'))
unpack_aars('test', os.path.join(build, 'test-classes'))
app_res = os.path.join(base, 'src/main/res')
libs_res = lib_res(main_libs)
ids = ids_res([app_res] + libs_res)
run_aapt([app_res] + libs_res + [ids])
lib_r_classes(main_libs)
print('prep: aapt done')
