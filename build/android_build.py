#!/usr/bin/env python3
"""The Android build steps that Maven has no plugin for, run in generate-sources.

1. target/generated-sources/android: made anew for the sources generated below (Maven compiles
   it with src/main/java and stubs/).
2. Each AAR that maven-dependency-plugin copied to target/aar: its classes.jar and libs/*.jar
   unpacked into target/classes (test-only AARs into target/test-classes), its res/ and R.txt kept.
3. Debian's aapt2 compiles src/main/res with every AAR's res and links them against
   framework-res.apk into target/app.ap_, keeping the ids of the R classes in src/main/java.
4. An R class for each AAR package, with the linked ids.
5. The router's table (unnamed.RouteTable) from the sources' @Route annotations, as ARouter's
   annotation processor would make it.

AARs still compiled against the old support library get their class references moved to AndroidX
on the way (what jetifier does, for the few classes that they name).
"""
import glob, os, re, shutil, struct, subprocess, zipfile

T = 'target'
GENERATED = T + '/generated-sources/android'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGES = ('lvcc.chargepile', 'com.daltemex.zhichongbao')


SUPPORT_LIBRARY_AARS = ('refresh-layout-kernel-', 'arouter-api-')
SUPPORT_TO_ANDROIDX = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
    ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
    ('android/support/v4/app/', 'androidx/core/app/'),
]


def jetify(data):
    """The class file with the support library's names in its constant pool moved to AndroidX."""
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            if b'android/support/' in text:
                for old, new in SUPPORT_TO_ANDROIDX:
                    text = text.replace(old.encode(), new.encode())
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + sizes[tag]])
            pos += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out)


def generated_sources():
    shutil.rmtree(GENERATED, ignore_errors=True)
    os.makedirs(GENERATED + '/unnamed')


def route_table():
    routes = []
    for path in sorted(glob.glob('src/main/java/**/*.kt', recursive=True) + glob.glob('src/main/java/**/*.java', recursive=True)):
        text = open(path, encoding='utf-8').read()
        package = re.search(r'^package ([\w.]+)', text, re.M).group(1)
        for m in re.finditer(r'@Route\(path = "([^"]*)"\)\s*(?:[\w ]*\s)?class (\w+)', text):
            routes.append('        "%s" to "%s.%s",' % (m.group(1), package, m.group(2)))
    with open(GENERATED + '/unnamed/RouteTable.kt', 'w') as f:
        f.write('package unnamed\n\n/** Route path to class name, made by build/android_build.py from @Route. */\n'
                'internal object RouteTable {\n    val ROUTES: Map<String, String> = mapOf(\n%s\n    )\n}\n' % '\n'.join(routes))


def unpack_aars():
    """Returns [(name, res dir or None, R.txt or None, package)] of every AAR."""
    main = sorted(glob.glob(T + '/aar/main/*.aar'))
    names = {os.path.basename(a) for a in main}
    test = [a for a in sorted(glob.glob(T + '/aar/test/*.aar')) if os.path.basename(a) not in names]
    result = []
    for aar, classes in [(a, T + '/classes') for a in main] + [(a, T + '/test-classes') for a in test]:
        name = os.path.basename(aar)[:-4]
        dest = T + '/aar-x/' + name
        if not os.path.isdir(dest):
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
        os.makedirs(classes, exist_ok=True)
        for jar in [dest + '/classes.jar'] + glob.glob(dest + '/libs/*.jar'):
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if (entry.endswith('.class') and not entry.startswith('META-INF/')) or entry.endswith('.kotlin_module'):
                            data = z.read(entry)
                            if name.startswith(SUPPORT_LIBRARY_AARS):
                                data = jetify(data)
                            dest_class = os.path.join(classes, entry)
                            os.makedirs(os.path.dirname(dest_class), exist_ok=True)
                            with open(dest_class, 'wb') as f:
                                f.write(data)
        package = re.search(r'package="([^"]+)"', open(dest + '/AndroidManifest.xml').read()).group(1)
        res = dest + '/res' if glob.glob(dest + '/res/*/*') else None
        rtxt = dest + '/R.txt' if os.path.isfile(dest + '/R.txt') else None
        if aar in main:
            result.append((name, res, rtxt, package))
    return result


def stable_ids(path, res_dirs):
    """The ids of the R classes in src/main/java, in aapt2's --stable-ids form. R names a style
    A.B as A_B: the name that the resources define is used."""
    styles = {}
    for res in res_dirs:
        for values in glob.glob(res + '/values*/*.xml'):
            for name in re.findall(r'<style\s+name="([^"]+)"', open(values, encoding='utf-8').read()):
                styles[name.replace('.', '_')] = name
    lines = []
    for r in glob.glob('src/main/java/**/R.java', recursive=True):
        kind = None
        for line in open(r):
            m = re.search(r'static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
            if m and kind and kind != 'styleable':
                name = styles.get(m.group(1), m.group(1)) if kind == 'style' else m.group(1)
                lines.append('lvcc.chargepile:%s/%s = 0x%08x' % (kind, name, int(m.group(2), 0)))
    with open(path, 'w') as f:
        f.write('\n'.join(sorted(set(lines))) + '\n')


def aapt(aars):
    out = T + '/aapt'
    os.makedirs(out, exist_ok=True)
    zips = []
    for name, res, _, _ in aars:
        if res:
            z = '%s/%s.zip' % (out, name)
            if not os.path.isfile(z):
                subprocess.check_call(['aapt2', 'compile', '--dir', res, '-o', z])
            zips.append(z)
    subprocess.check_call(['aapt2', 'compile', '--dir', 'src/main/res', '-o', out + '/app.zip'])
    stable_ids(out + '/stable-ids.txt', [res for _, res, _, _ in aars if res] + ['src/main/res'])
    cmd = ['aapt2', 'link', '-o', T + '/app.ap_', '-I', FRAMEWORK, '--manifest', 'src/main/AndroidManifest.xml',
           '--auto-add-overlay', '--stable-ids', out + '/stable-ids.txt', '--output-text-symbols', out + '/R.txt']
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    for z in zips + [out + '/app.zip']:
        cmd += ['-R', z]
    subprocess.check_call(cmd)


def library_r_classes(aars):
    final = {}
    for line in open(T + '/aapt/R.txt'):
        parts = line.split(' ', 3)
        final[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    symbols = {}
    for _, _, rtxt, package in aars:
        if rtxt and not package.startswith(APP_PACKAGES):
            for line in open(rtxt):
                parts = line.split(' ', 3)
                if len(parts) == 4:
                    symbols.setdefault(package, {})[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    for package, entries in symbols.items():
        kinds = {}
        for (kind, name), (jtype, value) in sorted(entries.items()):
            jtype, value = final.get((kind, name), (jtype, '0' if jtype == 'int' else '{}'))
            kinds.setdefault(kind, []).append('    public static final %s %s = %s;' % (jtype, name, value))
        body = ''.join('  public static final class %s {\n%s\n  }\n' % (k, '\n'.join(v)) for k, v in kinds.items())
        dest = '%s/%s/R.java' % (GENERATED, package.replace('.', '/'))
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        with open(dest, 'w') as f:
            f.write('package %s;\n\npublic final class R {\n%s}\n' % (package, body))


if __name__ == '__main__':
    generated_sources()
    route_table()
    aars = unpack_aars()
    aapt(aars)
    library_r_classes(aars)
