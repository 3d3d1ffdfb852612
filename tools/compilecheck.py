#!/usr/bin/env python3
"""Finds the source files that do not compile yet, the way the build reads them: kotlinc over the
Kotlin files (Java as its sources for resolution), then javac over the Java files with Kotlin's
classes on the class path, each file with an error set aside, until both compilers pass.
Writes the set-aside files to excludes.txt below its line '# Files that do not compile yet'; what stands
above that line (the library copies kept out on purpose) is kept as written, and so are '#' and '*' lines.
Needs: mvn -B -q -pl app dependency:build-classpath -Dmdep.outputFile=/tmp/cpc.txt -Dmdep.includeScope=compile
and an aapt run (app/target/generated-sources/r). Usage (from the repo root): tools/compilecheck.py [--all] [--write]
--all starts from an empty list (only pattern lines kept); --write saves the result to excludes.txt.
Runs at most two at a time on a machine (locks /tmp/compilecheck.lock.*); logs stay in the printed work folder."""
import glob, os, re, subprocess, sys, shutil, tempfile, fcntl
M2 = os.path.expanduser('~/.m2/repository')
K = '2.2.21'
SRC = 'src/main/java'
R = 'app/target/generated-sources/r'
cp = [p for p in open('/tmp/cpc.txt').read().strip().split(':')
      if 'android-all' in p or not re.search(r'robolectric|junit|hamcrest', p)]
cp = [os.path.abspath('android-libs/target/classes')] + [p for p in cp if 'android-libs' not in p]
kc = [f'{M2}/org/jetbrains/kotlin/kotlin-compiler-embeddable/{K}/kotlin-compiler-embeddable-{K}.jar',
      f'{M2}/org/jetbrains/kotlin/kotlin-stdlib/{K}/kotlin-stdlib-{K}.jar',
      f'{M2}/org/jetbrains/kotlin/kotlin-script-runtime/{K}/kotlin-script-runtime-{K}.jar',
      f'{M2}/org/jetbrains/kotlin/kotlin-daemon-embeddable/{K}/kotlin-daemon-embeddable-{K}.jar',
      glob.glob(f'{M2}/org/jetbrains/kotlin/kotlin-reflect/1.6.10/*.jar')[0],
      glob.glob(f'{M2}/org/jetbrains/intellij/deps/trove4j/*/*.jar')[0],
      glob.glob(f'{M2}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar')[0],
      glob.glob(f'{M2}/org/jetbrains/annotations/13.0/*.jar')[0]]
plugins = [f'{M2}/org/jetbrains/kotlin/kotlin-compose-compiler-plugin-embeddable/{K}/kotlin-compose-compiler-plugin-embeddable-{K}.jar',
           glob.glob(f'{M2}/org/jetbrains/kotlin/kotlin-serialization-compiler-plugin-embeddable/{K}/*.jar')[0]]

lines = [l.rstrip('\n') for l in open('excludes.txt')] if os.path.exists('excludes.txt') else []
MARK = '# Files that do not compile yet'
cut = next((i for i, l in enumerate(lines) if l.startswith(MARK)), len(lines))
keep = lines[:cut] + [l for l in lines[cut:] if l.startswith('#') or '*' in l]  # kept as written: the part above MARK
start = set() if '--all' in sys.argv else {l.strip().replace('?', '$') for l in lines[cut:] if l.strip() and not l.startswith('#') and '*' not in l}
allf = sorted(os.path.relpath(p, SRC) for p in glob.glob(f'{SRC}/**/*', recursive=True) if p.endswith(('.java', '.kt')))
pat = [re.compile('^' + re.escape(l.strip()).replace(r'\?', '.').replace(r'\*\*', '.*').replace(r'\*', '[^/]*') + '$') for l in keep if l.strip() and not l.startswith('#')]
out = set(f for f in allf if any(p.match(f) for p in pat)) | start
def take_slot():  # at most two runs at once on a machine
    for i in (0, 1):
        f = open(f'/tmp/compilecheck.lock.{i}', 'w')
        try:
            fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB); return f
        except OSError:
            f.close()
    f = open('/tmp/compilecheck.lock.0', 'w'); fcntl.flock(f, fcntl.LOCK_EX); return f
lockf = take_slot()
W = tempfile.mkdtemp(prefix='cc-')
rfiles = glob.glob(f'{R}/**/*.java', recursive=True)
EXTRA = sorted(os.path.abspath(p) for p in glob.glob('stubs/app-src/java/**/*.java', recursive=True))  # stand-ins built with the app

def errfiles(text, ext):
    bad = set()
    for m in re.finditer(r'^(?:e: file://)?([^:\s]+\.(?:kt|java)):\d+:(?:\d+:)? error', text, re.M):
        p = os.path.abspath(m.group(1))
        if p.startswith(os.path.abspath(SRC)):
            bad.add(os.path.relpath(p, os.path.abspath(SRC)))
    return bad

def kotlinc(files):
    kt = [f for f in files if f.endswith('.kt')]
    if not kt: return set(), ''
    shutil.rmtree(W + '/kout', ignore_errors=True)
    args = ['java', '-Xmx5g', '-Xss8m', '-cp', ':'.join(kc), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
            '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn', '-d', W + '/kout', '-cp', ':'.join(cp)]
    for p in plugins: args.append('-Xplugin=' + p)
    with open(W + '/ksrc.txt', 'w') as fh:
        fh.write('\n'.join(os.path.abspath(f'{SRC}/{f}') for f in files))
    r = subprocess.run(args + [os.path.abspath(f'{SRC}/{f}') for f in files] + EXTRA + [os.path.abspath(R)], capture_output=True, text=True)
    text = r.stdout + r.stderr
    open(W + '/kotlinc.log', 'w').write(text)
    bad = errfiles(text, 'kt')
    if r.returncode != 0 and not bad:
        print(text[-3000:]); sys.exit('kotlinc failed without file errors')
    shutil.copy(W + '/kotlinc.log', W + f'/kotlinc-{len(files)}.log')
    return bad, text

def javac(files):
    jv = [f for f in files if f.endswith('.java')]
    shutil.rmtree(W + '/jout', ignore_errors=True)
    with open(W + '/jsrc.txt', 'w') as fh:
        fh.write('\n'.join([os.path.abspath(f'{SRC}/{f}') for f in jv] + EXTRA + [os.path.abspath(p) for p in rfiles]))
    r = subprocess.run(['javac', '-J-Xmx3g', '-proc:none', '-nowarn', '-Xmaxerrs', '1000000', '-encoding', 'UTF-8',
                        '--release', '17', '-d', W + '/jout', '-cp', ':'.join([W + '/kout'] + cp), '@' + W + '/jsrc.txt'],
                       capture_output=True, text=True)
    text = r.stdout + r.stderr
    open(W + '/javac.log', 'w').write(text)
    bad = errfiles(text, 'java')
    shutil.copy(W + '/javac.log', W + f'/javac-{len(jv)}.log')
    if r.returncode != 0 and not bad:
        print(text[-3000:]); sys.exit('javac failed without file errors')
    return bad

rnd = 0
while True:
    rnd += 1
    files = [f for f in allf if f not in out]
    kbad, _ = kotlinc(files)
    print(f'round {rnd}: kotlinc {len(kbad)} bad of {len(files)}', flush=True)
    if kbad:
        out |= kbad; continue
    changed = False
    while True:
        files = [f for f in allf if f not in out]
        jbad = javac(files)
        print(f'round {rnd}: javac {len(jbad)} bad of {len([f for f in files if f.endswith(".java")])}', flush=True)
        if not jbad: break
        out |= jbad; changed = True
    if not changed: break
print('logs of the last round in', W)
if '--write' not in sys.argv:
    sys.exit(0)
with open('excludes.txt', 'w') as fh:
    for l in keep: fh.write(l + '\n')
    for f in sorted(out):
        if not any(p.match(f) for p in pat): fh.write(f.replace('$', '?') + '\n')  # Ant reads $$ as $
print('excluded', len(out), 'of', len(allf))
