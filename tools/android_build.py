#!/usr/bin/env python3
"""Build steps Maven has no plugin for, run in generate-sources.

1. Copies the files that build.list names (src/main/java and stubs/) to target/src-subset,
   which both compilers read.
2. Unpacks each AAR's classes.jar (and libs/*.jar) into target/classes, or target/test-classes
   for test-only AARs, moving the old support-library names a served AAR still calls to their
   AndroidX classes, as the Android build's Jetifier does (JETIFIED).
3. Compiles the AARs' res/ and src/main/res with aapt2, links them against Debian's
   framework-res.apk (plus a small stub package for newer framework names) into
   target/aapt/resources.ap_, and compiles R.java for the app package, each library
   package and each own package the code takes R from into target/classes.

usage: android_build.py TARGET_DIR [STABLE_IDS_FILE]
"""
import fnmatch, hashlib, json, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1])
STABLE = sys.argv[2] if len(sys.argv) > 2 and sys.argv[2] else None
APP_PKG = 'tw.atome.paylater'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
AAPT = os.path.join(TARGET, 'aapt')
CLASSES = os.path.join(TARGET, 'classes')
TEST_CLASSES = os.path.join(TARGET, 'test-classes')


def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        sys.stderr.write(' '.join(cmd)[:2000] + '\n' + r.stdout[-20000:] + r.stderr[-20000:])
        sys.exit('android_build: command failed')
    return r.stdout


# 1. the build list ----------------------------------------------------------------------
def pattern_re(p):
    out = ''
    i = 0
    while i < len(p):
        if p.startswith('**/', i):
            out += '(?:.*/)?'
            i += 3
        elif p.startswith('**', i):
            out += '.*'
            i += 2
        elif p[i] == '*':
            out += '[^/]*'
            i += 1
        else:
            out += re.escape(p[i])
            i += 1
    return re.compile(out + '$')


def sync_sources():
    inc, exc = [], []
    for line in open(os.path.join(ROOT, 'build.list')):
        line = line.split('#', 1)[0].strip()
        if not line:
            continue
        if line.endswith('/'):
            line += '**'
        (exc if line.startswith('!') else inc).append(pattern_re(line.lstrip('!')))
    wanted = set()
    for top in ('src/main/java', 'stubs'):
        for d, _, files in os.walk(os.path.join(ROOT, top)):
            for f in files:
                if not f.endswith(('.kt', '.java')):
                    continue
                rel = os.path.relpath(os.path.join(d, f), ROOT)
                if any(r.match(rel) for r in inc) and not any(r.match(rel) for r in exc):
                    wanted.add(rel)
    dest = os.path.join(TARGET, 'src-subset')
    for d, _, files in os.walk(dest):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), dest)
            if rel not in wanted:
                os.remove(os.path.join(d, f))
    for rel in wanted:
        src, dst = os.path.join(ROOT, rel), os.path.join(dest, rel)
        if not os.path.exists(dst) or open(src, 'rb').read() != open(dst, 'rb').read():
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copyfile(src, dst)
    for top in ('src/main/java', 'stubs'):
        os.makedirs(os.path.join(dest, top), exist_ok=True)
    print('android_build: %d source files in the build' % len(wanted))


# 2. AAR classes ---------------------------------------------------------------------------
def aar_list(name):
    p = os.path.join(TARGET, 'aar', name)
    txt = open(p).read().strip() if os.path.exists(p) else ''
    return [x for x in txt.split(os.pathsep) if x]


# Old support-library classes that served AARs call, and the AndroidX classes that replace them.
JETIFIED = {
    'android/support/annotation/': 'androidx/annotation/',
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/view/NestedScrolling': 'androidx/core/view/NestedScrolling',
    'android/support/v4/view/ScrollingView': 'androidx/core/view/ScrollingView',
    'android/support/v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
}
JETIFY_AARS = ('refresh-layout-',)


def jetify(data):
    """A class file with the names of JETIFIED replaced in its constant pool's strings."""
    pairs = [(a.encode(), b.encode()) for a, b in JETIFIED.items()]
    pairs += [(a.replace(b'/', b'.'), b.replace(b'/', b'.')) for a, b in pairs]
    out, i = bytearray(data[:10]), 10
    count, index = int.from_bytes(data[8:10], 'big'), 1
    while index < count:
        tag = data[i]
        if tag == 1:
            n = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + n]
            for a, b in pairs:
                text = text.replace(a, b)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            i += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            index += 1 if tag in (5, 6) else 0
        index += 1
    return bytes(out + data[i:])


def unpack_aars(main, test_only):
    state_file = os.path.join(TARGET, 'aar', 'state.json')
    state = json.load(open(state_file)) if os.path.exists(state_file) else {}
    keep = {a: CLASSES for a in main}
    keep.update({a: TEST_CLASSES for a in test_only})
    for aar in list(state):
        if keep.get(aar) != state[aar]['dir']:
            for f in state[aar]['files']:
                if os.path.exists(f):
                    os.remove(f)
            del state[aar]
    for aar, out in keep.items():
        if aar in state:
            continue
        files = []
        with zipfile.ZipFile(aar) as z:
            jars = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
            for j in jars:
                data = z.read(j)
                tmp = os.path.join(TARGET, 'aar', 'tmp.jar')
                open(tmp, 'wb').write(data)
                with zipfile.ZipFile(tmp) as cz:
                    for n in cz.namelist():
                        if n.endswith('/') or n.startswith('META-INF/versions/') or n.endswith('module-info.class'):
                            continue
                        content = cz.read(n)
                        if n.endswith('.class') and os.path.basename(aar).startswith(JETIFY_AARS):
                            content = jetify(content)
                        dst = os.path.join(out, n)
                        os.makedirs(os.path.dirname(dst), exist_ok=True)
                        if n.startswith('META-INF/services/') and os.path.exists(dst):
                            old = open(dst, 'rb').read()
                            if content not in old:
                                open(dst, 'wb').write(old.rstrip(b'\n') + b'\n' + content)
                            continue
                        if n.endswith('.kotlin_module') and os.path.exists(dst) and open(dst, 'rb').read() != content:
                            dst = dst[:-len('.kotlin_module')] + '-' + hashlib.md5(aar.encode()).hexdigest()[:8] + '.kotlin_module'
                        open(dst, 'wb').write(content)
                        files.append(dst)
        state[aar] = {'dir': out, 'files': files}
    json.dump(state, open(state_file, 'w'))


# 3. resources -------------------------------------------------------------------------------
def aar_package(aar):
    with zipfile.ZipFile(aar) as z:
        if 'AndroidManifest.xml' not in z.namelist():
            return None
        m = re.search(r'package\s*=\s*"([^"]+)"', z.read('AndroidManifest.xml').decode('utf-8', 'replace'))
        return m.group(1) if m else None


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)


def lib_res(aar, key):
    """Extracts res/ of an AAR, expands <macro> resources, compiles it. Returns the flat zip or None."""
    out_zip = os.path.join(AAPT, 'lib', key + '.zip')
    if os.path.exists(out_zip):
        return out_zip
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        if not names:
            return None
        rdir = os.path.join(AAPT, 'libres', key)
        shutil.rmtree(rdir, ignore_errors=True)
        for n in names:
            dst = os.path.join(rdir, n)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            open(dst, 'wb').write(z.read(n))
    res = os.path.join(rdir, 'res')
    macros = {}
    xmls = []
    for d, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml'):
                p = os.path.join(d, f)
                xmls.append(p)
                t = open(p, encoding='utf-8').read()
                for name, val in MACRO.findall(t):
                    macros[name] = val.strip()
    if macros:
        for p in xmls:
            t = open(p, encoding='utf-8').read()
            t2 = MACRO.sub('', t)
            for _ in range(5):
                t2 = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t2)
            if t2 != t:
                open(p, 'w', encoding='utf-8').write(t2)
    os.makedirs(os.path.dirname(out_zip), exist_ok=True)
    run(['aapt2', 'compile', '--dir', res, '-o', out_zip])
    return out_zip


def framework_names():
    cache = os.path.join(AAPT, 'framework-names.txt')
    if not os.path.exists(cache):
        out = run(['aapt2', 'dump', 'resources', FRAMEWORK])
        names = re.findall(r'resource 0x01[0-9a-f]{6} (\w+/[\w.]+)', out)
        open(cache, 'w').write('\n'.join(names))
    return set(open(cache).read().split())


def framework_stub(res_dirs):
    """Declares the framework names the libraries use that API 29's framework-res lacks,
    with their real ids from android-all, in a package 'android' linked as a second -I."""
    have = framework_names()
    used = set()
    for res in res_dirs:
        for d, _, files in os.walk(res):
            for f in files:
                if f.endswith('.xml'):
                    t = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
                    used.update('attr/' + n for n in re.findall(r'android:([A-Za-z_][\w]*)\s*=', t))
                    used.update('attr/' + n for n in re.findall(r'name="android:([\w]+)"', t))
                    used.update('attr/' + n for n in re.findall(r'\?android:(?:attr/)?([\w]+)', t))
                    used.update(a + '/' + b for a, b in re.findall(r'@android:(\w+)/([\w.]+)', t))
    missing = sorted(n for n in used if n not in have and not n.startswith(('attr/xmlns', 'id/')))
    if not missing:
        return None
    stub_apk = os.path.join(AAPT, 'framework-stub.apk')
    sig = hashlib.md5('\n'.join(missing).encode()).hexdigest()
    sig_file = stub_apk + '.sig'
    if os.path.exists(stub_apk) and os.path.exists(sig_file) and open(sig_file).read() == sig:
        return stub_apk
    jar = os.path.join(os.path.expanduser('~'), '.m2', 'repository', 'org', 'robolectric', 'android-all',
                       '15-robolectric-14663667-2', 'android-all-15-robolectric-14663667-2.jar')
    jar = os.environ.get('ANDROID_ALL_JAR', jar)
    ids = {}
    for t in sorted({n.split('/')[0] for n in missing}):
        out = subprocess.run(['javap', '-constants', '-cp', jar, 'android.R$' + t], capture_output=True, text=True).stdout
        for name, val in re.findall(r'int (\w+) = (-?\d+);', out):
            ids[t + '/' + name] = int(val) & 0xffffffff
    pub, defs = [], []
    for n in missing:
        if n not in ids:
            print('android_build: framework name without a public id in android-all:', n)
            continue
        t, name = n.split('/')
        pub.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, name, ids[n]))
        if t == 'attr':
            defs.append('<attr name="%s" format="%s"/>' % (name, 'float' if name == 'lStar' else 'reference|color|dimension|float|integer|string|boolean|fraction'))
        elif t == 'color':
            defs.append('<color name="%s">#00000000</color>' % name)
        elif t == 'dimen':
            defs.append('<dimen name="%s">0dp</dimen>' % name)
        elif t == 'style':
            defs.append('<style name="%s"/>' % name)
        elif t == 'string':
            defs.append('<string name="%s"></string>' % name)
        else:
            defs.append('<item type="%s" name="%s">#00000000</item>' % (t, name))
    sdir = os.path.join(AAPT, 'framework-stub')
    shutil.rmtree(sdir, ignore_errors=True)
    os.makedirs(os.path.join(sdir, 'res', 'values'))
    open(os.path.join(sdir, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(sdir, 'res', 'values', 'public.xml'), 'w').write('<resources>\n' + '\n'.join(pub) + '\n</resources>\n')
    open(os.path.join(sdir, 'res', 'values', 'values.xml'), 'w').write('<resources>\n' + '\n'.join(defs) + '\n</resources>\n')
    run(['aapt', 'package', '-f', '-x', '-M', os.path.join(sdir, 'AndroidManifest.xml'), '-S',
         os.path.join(sdir, 'res'), '-I', FRAMEWORK, '-F', stub_apk])
    open(sig_file, 'w').write(sig)
    return stub_apk


def own_r_packages():
    pkgs = set()
    for top in ('src/main/java', 'stubs'):
        for d, _, files in os.walk(os.path.join(ROOT, top)):
            for f in files:
                if f.endswith(('.kt', '.java')):
                    t = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
                    pkgs.update(re.findall(r'import\s+([\w.]+)\.R\b(?!\.|\$)', t))
                    pkgs.update(re.findall(r'\b((?:[a-z]\w*\.)+[a-z]\w*)\.R\.(?:id|string|layout|color|drawable|styleable|style|attr|raw|mipmap|array|dimen)\b', t))
                    if f.startswith('R$') or f == 'R.java':
                        m = re.search(r'^package\s+([\w.]+)', t, re.M)
                        if m:
                            pkgs.add(m.group(1))
    return {p for p in pkgs if p != 'android' and not p.startswith('android.')}


def resources(main_aars):
    os.makedirs(AAPT, exist_ok=True)
    flats, pkgs, res_dirs = [], set(), []
    for aar in main_aars:
        key = re.sub(r'[^\w.-]', '_', os.path.basename(os.path.dirname(os.path.dirname(aar))) + '-' + os.path.basename(aar)[:-4])
        p = aar_package(aar)
        if p:
            pkgs.add(p)
        z = lib_res(aar, key)
        if z:
            flats.append(z)
            res_dirs.append(os.path.join(AAPT, 'libres', key, 'res'))
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    app_zip = os.path.join(AAPT, 'app.zip')
    if os.path.exists(app_zip):
        os.remove(app_zip)
    if os.path.isdir(app_res) and any(os.scandir(app_res)):
        run(['aapt2', 'compile', '--dir', app_res, '-o', app_zip])
        flats.append(app_zip)
        res_dirs.append(app_res)
    stub = framework_stub(res_dirs)
    pkgs |= own_r_packages()
    pkgs.discard(APP_PKG)
    rsrc = os.path.join(AAPT, 'r-src')
    shutil.rmtree(rsrc, ignore_errors=True)
    cmd = ['aapt2', 'link', '-I', FRAMEWORK] + (['-I', stub] if stub else []) + [
        '--manifest', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), '--auto-add-overlay',
        '--java', rsrc, '--extra-packages', ':'.join(sorted(pkgs)),
        '--output-text-symbols', os.path.join(AAPT, 'R.txt'), '-o', os.path.join(AAPT, 'resources.ap_')]
    stable = STABLE
    if not stable and os.path.exists(os.path.join(ROOT, 'tools', 'stable_ids.py')):
        stable = os.path.join(AAPT, 'stable-ids.txt')
        run(['python3', os.path.join(ROOT, 'tools', 'stable_ids.py'), stable], cwd=ROOT)
    if stable:
        cmd += ['--stable-ids', stable]
    for z in flats:
        cmd += ['-R', z]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    run(cmd)
    r_hash = hashlib.md5(open(os.path.join(AAPT, 'R.txt'), 'rb').read()).hexdigest()
    stamp = os.path.join(AAPT, 'R.stamp')
    if os.path.exists(stamp) and open(stamp).read() == r_hash and os.path.exists(os.path.join(CLASSES, *APP_PKG.split('.'), 'R.class')):
        return False
    changed = os.path.exists(stamp)
    open(stamp, 'w').write(r_hash)
    return True if not changed else 'ids'


def compile_r():
    srcs = []
    for d, _, files in os.walk(os.path.join(AAPT, 'r-src')):
        srcs += [os.path.join(d, f) for f in files if f.endswith('.java')]
    lst = os.path.join(AAPT, 'r-sources.txt')
    open(lst, 'w').write('\n'.join(srcs))
    run(['javac', '--release', '17', '-nowarn', '-d', CLASSES, '@' + lst])


def main():
    os.makedirs(os.path.join(TARGET, 'tmp'), exist_ok=True)
    os.makedirs(os.path.join(TARGET, 'aar'), exist_ok=True)
    sync_sources()
    main_aars = aar_list('main.txt')
    all_aars = aar_list('all.txt')
    result = resources(main_aars)
    if result == 'ids':
        # ids moved: classes compiled against the old ones inlined them
        for d in (CLASSES, TEST_CLASSES):
            shutil.rmtree(d, ignore_errors=True)
        if os.path.exists(os.path.join(TARGET, 'aar', 'state.json')):
            os.remove(os.path.join(TARGET, 'aar', 'state.json'))
    unpack_aars(main_aars, [a for a in all_aars if a not in main_aars])
    if result:
        compile_r()


main()
